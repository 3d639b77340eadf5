package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dordefen.ditpquick.R;

/**
 * Binding implementation for the event table layout.
 */
public class EventTabBindingImpl extends EventTabBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    /**
     * Starts at -1 so the binding reads as pending until executeBindings clears it.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        // Only slot 1 is mapped by id. Slot 0 is the root LinearLayout, so mapBindings is given 2
        // slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lay_tb_all_event, 1);
    }

    /**
     * Instantiates a new Event tab binding impl.
     *
     * @param bindingComponent the binding component
     * @param root             the root view
     */
    public EventTabBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private EventTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 here is the root itself, cast to LinearLayout. There is no separate container
        // field.
        super(
                bindingComponent,
                root,
                0,
                (LinearLayout) bindings[0],
                (LinearLayout) bindings[1]);
        // Clears the layout tag that mapBindings used to find the root.
        this.rootLayout.setTag(null);

        // Records this binding on the root view, then calls invalidateAll so the first bind is
        // scheduled.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Clears the dirty flags.
     */
    @Override
    protected void executeBindings() {
        // Resets under the same lock that invalidateAll uses to set the flag.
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
