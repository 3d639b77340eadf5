package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dordefen.ditpquick.R;
import com.dordefen.ditpquick.utilities.OutLineTextView;

/**
 * Binding implementation for the visitor summary layout.
 */
public class VisitorBindingImpl extends VisitorBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    /**
     * Starts at -1 (all bits set), so the binding counts as pending until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Five views found by id in slots 1 to 5, plus the root in slot 0, give the six slots
        // passed to mapBindings.
        sViewsWithIds.put(R.id.lay_more_top5, 1);
        sViewsWithIds.put(R.id.txt_all_visitor_today, 2);
        sViewsWithIds.put(R.id.txt_all_visitor_total, 3);
        sViewsWithIds.put(R.id.view2, 4);
        sViewsWithIds.put(R.id.lay_tb_all_visitor, 5);
    }

    /**
     * Instantiates a new Visitor binding impl.
     *
     * @param bindingComponent the binding component
     * @param root             the root view
     */
    public VisitorBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private VisitorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, is passed as rootLayout. Slot 1, the view with id lay_more_top5, is
        // cast to FrameLayout.
        super(
                bindingComponent,
                root,
                0,
                (LinearLayout) bindings[0],
                (FrameLayout) bindings[1],
                (LinearLayout) bindings[5],
                (OutLineTextView) bindings[2],
                (OutLineTextView) bindings[3],
                (View) bindings[4]);
        // Clears the layout tag on the root, which mapBindings used to find it.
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
