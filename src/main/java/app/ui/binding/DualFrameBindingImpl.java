/*
 * Binds a layout of two stat frames held in a linear layout inside a root frame, using a four-slot
 * array. Slots 3 and 2 go to the base class, which keeps neither, and the two container views are
 * held privately here. With no variables and no include, binding does nothing beyond clearing a
 * one-bit dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.dordefen.ditpquick.R;

public class DualFrameBindingImpl extends DualFrameBinding  {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdsMap;

    static {
        includedLayouts = null;
        viewIdsMap = new SparseIntArray();
        // item_fair_stat is slot 2 and item_access_stat is slot 3. Slots 0 and 1 are the two
        // containers, which have no entry in this map.
        viewIdsMap.put(R.id.item_fair_stat, 2);
        viewIdsMap.put(R.id.item_access_stat, 3);
    }
    // views
    private final FrameLayout rootFrame;
    private final LinearLayout rootLayout;

    public DualFrameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIdsMap));
    }
    private DualFrameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 (item_access_stat) is passed first to match the base parameter accessStatLayout,
        // and slot 2 second for fairStatLayout.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[3]
            , (FrameLayout) bindings[2]
            );
        // rootFrame holds slot 0, the tagged root frame, and rootLayout holds slot 1.
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.rootLayout = (LinearLayout) bindings[1];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // Queues a rebind. Since executeBindings only clears the flag, no view changes as a
        // result.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
