package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dordefen.ditpquick.R;

/**
 * Binding implementation for the empty-state layout.
 */
public class EmptyBindingImpl extends EmptyBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    private final FrameLayout mRootContainer;

    /**
     * Starts at -1 (all bits set), so the binding is pending before the constructor's
     * invalidateAll.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The text view is slot 1 and the root container is slot 0, so mapBindings is given 2
        // slots.
        sViewsWithIds.put(R.id.txtEmpty, 1);
    }

    /**
     * Instantiates a new Empty binding impl.
     *
     * @param bindingComponent the binding component
     * @param root             the root view
     */
    public EmptyBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private EmptyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent,
                root,
                0,
                (TextView) bindings[1]);
        // Slot 0 must be a FrameLayout, or this cast throws ClassCastException.
        this.mRootContainer = (FrameLayout) bindings[0];
        // Clears the layout tag that mapBindings used to locate the root container.
        this.mRootContainer.setTag(null);

        // Links this binding to the root view, then marks it dirty so the first frame runs
        // executeBindings.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Clears the dirty flags.
     */
    @Override
    protected void executeBindings() {
        // Resets under the same lock invalidateAll uses, so the flag is read and written by one
        // thread at a time.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    /**
     * Indicates whether the bindings are dirty.
     *
     * @return true if bindings are dirty.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    /**
     * Marks all bindings as dirty and requests a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }

        requestRebind();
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
