package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dordefen.ditpquick.R;
import com.dordefen.ditpquick.utilities.OutLineTextView;

/**
 * Binding implementation for a table row layout.
 */
public class TableRowBindingImpl extends TableRowBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    private final FrameLayout mRootContainer;

    /**
     * Starts at -1 so hasPendingBindings is true before the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        // Uses slots 1 to 5. Slot 0 is the root container, which gives the six slots passed to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtNo, 1);
        sViewsWithIds.put(R.id.txtName, 2);
        sViewsWithIds.put(R.id.txtT1, 3);
        sViewsWithIds.put(R.id.txtT2, 4);
        sViewsWithIds.put(R.id.txtT3, 5);
    }

    /**
     * Instantiates a new Table row binding impl.
     *
     * @param bindingComponent the binding component
     * @param root             the root view
     */
    public TableRowBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private TableRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The super constructor takes name before number, so slot 2 is passed before slot 1. Each
        // cast throws if the layout's view type differs.
        super(
                bindingComponent,
                root,
                0,
                (OutLineTextView) bindings[2],
                (OutLineTextView) bindings[1],
                (OutLineTextView) bindings[3],
                (OutLineTextView) bindings[4],
                (OutLineTextView) bindings[5]);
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
        // This lock pairs with the ones in invalidateAll and hasPendingBindings, so only one
        // thread reads or writes the flag at a time.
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
