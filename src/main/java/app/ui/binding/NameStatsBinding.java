/*
 * Binds a small layout with a name and three outlined values, extending OutlineTextBinding. There
 * are no includes, so mapBindings fills a 5-entry array: the tagged root frame at 0 and the views
 * with ids txtName, txtT1, txtT2 and txtT3 at 1 to 4. The constructor hands those four views to
 * the superclass in that order. With no variables or observables, invalidateAll and
 * executeBindings only set and clear a single dirty bit.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dordefen.ditpquick.R;
import com.dordefen.ditpquick.utilities.OutLineTextView;

public class NameStatsBinding extends OutlineTextBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private final FrameLayout rootFrame;
    private long mDirtyFlags = -1L;

    static {
        // Null means mapBindings looks for no included layouts.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtName, 1);
        sViewsWithIds.put(R.id.txtT1, 2);
        sViewsWithIds.put(R.id.txtT2, 3);
        sViewsWithIds.put(R.id.txtT3, 4);
    }

    public NameStatsBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private NameStatsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0

                , (OutLineTextView) bindings[1]
                , (OutLineTextView) bindings[2]
                , (OutLineTextView) bindings[3]
                , (OutLineTextView) bindings[4]
        );
        // The root frame is the only view found by tag, so it is the only one whose tag is
        // cleared.
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 stands for the whole layout because the local field count is 0.
            // executeBindings resets it to 0, which makes hasPendingBindings return false again.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }


    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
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
