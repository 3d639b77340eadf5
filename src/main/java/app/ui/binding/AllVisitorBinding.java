/*
 * Binds a three-view layout whose content is set elsewhere. The constructor maps the root
 * FrameLayout and two text views into slots 0 to 2, and the rebind cycle only toggles a dirty
 * flag. invalidateAll sets the flag and queues a pass, hasPendingBindings reports it, and
 * executeBindings clears it without touching any view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.dordefen.ditpquick.R;
import com.dordefen.ditpquick.utilities.OutLineTextView;

public class AllVisitorBinding extends AbstractAllVisitorBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots for mapBindings; slot 0 is the root, which is found by its
     * layout tag rather than by id.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1 so a pending pass is reported even before invalidateAll narrows the value to 1.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_date_all_visitor, 1);
        sViewsWithIds.put(R.id.txt_value_all_visitor, 2);
    }

    public AllVisitorBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count of 3 must cover the highest slot used (2), otherwise indexing bindings[2]
        // would fail.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private AllVisitorBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FrameLayout) bindings[0], (OutLineTextView) bindings[1], (OutLineTextView) bindings[2]);
        // Clears the root's layout tag before setRootTag attaches this binding to the same view.
        this.mRootFrame.setTag(null);
        setRootTag(root);
        // Queues the first pass; because executeBindings sets no views, that pass only clears the
        // flag.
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
            // The flag is read under the instance lock, the same lock the writers in invalidateAll
            // and executeBindings take.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so returning false means no field change ever triggers a
        // rebind.
        return false;
    }
}
