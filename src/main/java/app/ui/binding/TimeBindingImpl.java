package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dordefen.ditpquick.R;
import com.dordefen.ditpquick.utilities.OutLineTextView;

/**
 * Binding implementation for the current date/time layout.
 */
public class TimeBindingImpl extends TimeBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    private final FrameLayout mRootContainer;

    /**
     * Starts at -1 so the binding counts as pending until the first executeBindings.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The time view is slot 1 and the date view is slot 2. With the root in slot 0, that gives
        // three slots.
        sViewsWithIds.put(R.id.txt_time_current, 1);
        sViewsWithIds.put(R.id.txt_date_current, 2);
    }

    /**
     * Instantiates a new Time binding impl.
     *
     * @param bindingComponent the binding component
     * @param root             the root view
     */
    public TimeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private TimeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The super constructor takes date before time, so slot 2 is passed first and slot 1
        // second.
        super(
                bindingComponent,
                root,
                0,
                (OutLineTextView) bindings[2],
                (OutLineTextView) bindings[1]);
        this.mRootContainer = (FrameLayout) bindings[0];
        // Clears the layout tag that mapBindings used to locate the root container.
        this.mRootContainer.setTag(null);

        // Records this binding on the root view, then schedules the first bind.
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
