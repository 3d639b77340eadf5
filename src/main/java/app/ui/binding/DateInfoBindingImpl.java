package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dordefen.ditpquick.R;
import com.dordefen.ditpquick.utilities.OutLineTextView;

/**
 * Binding implementation for the date and distance info layout.
 */
public class DateInfoBindingImpl extends DateInfoBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    private final FrameLayout mRootContainer;

    /**
     * Starts at -1 so the binding is pending until executeBindings first runs.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 match the super constructor's order. Slot 0 is the root container, giving
        // the four slots passed to mapBindings.
        sViewsWithIds.put(R.id.txt_date, 1);
        sViewsWithIds.put(R.id.txt_ditp, 2);
        sViewsWithIds.put(R.id.txt_km, 3);
    }

    /**
     * Instantiates a new Date info binding impl.
     *
     * @param bindingComponent the binding component
     * @param root             the root view
     */
    public DateInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DateInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast throws ClassCastException if the layout changes that view's type.
        super(
                bindingComponent,
                root,
                0,
                (OutLineTextView) bindings[1],
                (OutLineTextView) bindings[2],
                (OutLineTextView) bindings[3]);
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
        // The lock pairs with invalidateAll and hasPendingBindings, so the flag is never read
        // mid-write.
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
