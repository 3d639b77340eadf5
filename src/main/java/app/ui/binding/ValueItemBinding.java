package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.dordefen.ditpquick.R;
import com.dordefen.ditpquick.utilities.OutLineTextView;

/**
 * Binds a numbered value row of three OutLineTextView fields under a root frame. The constructor
 * maps four slots, passes the text views to AbstractValueBinding and keeps the frame.
 * invalidateAll, hasPendingBindings and executeBindings only manage a dirty flag, so the text is
 * written elsewhere through the public fields.
 */
public class ValueItemBinding extends AbstractValueBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final FrameLayout mRootFrame;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Three views found by id in slots 1 to 3; with the root at 0, mapBindings is called with
        // a count of 4.
        sViewsWithIds.put(R.id.txt_no, 1);
        sViewsWithIds.put(R.id.txt_center_name, 2);
        sViewsWithIds.put(R.id.txt_value, 3);
    }

    public ValueItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ValueItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes center name, number, value, so the slots go in as 2, 1, 3.
        super(bindingComponent, root, 0, (OutLineTextView) bindings[2], (OutLineTextView) bindings[1], (OutLineTextView) bindings[3]);
        this.mRootFrame = (FrameLayout) bindings[0];
        // Clears the root's layout tag ahead of setRootTag.
        this.mRootFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Compared with 0L under the lock, so the result matches the last write by
            // invalidateAll or executeBindings.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so false means no field change ever triggers a rebind.
        return false;
    }
}
