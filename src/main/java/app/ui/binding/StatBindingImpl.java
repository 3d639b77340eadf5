/*
 * Binds the exclusive statistics layout from a seven-slot array: the root linear layout at slot 0
 * and six mapped ids. The constructor hands all seven views to StatBinding, which keeps five of
 * them. There is no include and no variable, so the only state is a one-bit dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.dordefen.ditpquick.R;
import com.dordefen.ditpquick.utilities.OutLineTextView;

public class StatBindingImpl extends StatBinding  {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdsMap;

    static {
        includedLayouts = null;
        viewIdsMap = new SparseIntArray();
        // lay_more_top5 is slot 1 and lay_more_blank is slot 2. These two reach the base
        // constructor but are not kept.
        viewIdsMap.put(R.id.lay_more_top5, 1);
        viewIdsMap.put(R.id.lay_more_blank, 2);
        viewIdsMap.put(R.id.txt_percent, 3);
        viewIdsMap.put(R.id.txt_attend, 4);
        viewIdsMap.put(R.id.txt_register, 5);
        viewIdsMap.put(R.id.lay_tb, 6);
    }

    public StatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven slots: 0 for the root plus the six ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewIdsMap));
    }
    private StatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // lay_tb (slot 6) becomes bottomLayout. Slots 4, 3 and 5 become the attend, percent and
        // register texts, which are exposed as txtAttend, txtPercent and txtRegister.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (View) bindings[2]
            , (FrameLayout) bindings[1]
            , (LinearLayout) bindings[6]
            , (OutLineTextView) bindings[4]
            , (OutLineTextView) bindings[3]
            , (OutLineTextView) bindings[5]
            );
        // topLayout is slot 0, the root of the tree, so its tag is the one cleared here.
        this.topLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                // Returns true after construction or invalidateAll, until executeBindings resets
                // the flag.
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
        // Returns false for every field id, so no change triggers a rebind.
        return false;
    }
}
