package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dordefen.ditpquick.R;
import com.dordefen.ditpquick.utilities.OutLineTextView;

/**
 * Binding implementation for the search layout.
 */
public class SearchBindingImpl extends SearchBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    private final FrameLayout mRootContainer;

    /**
     * Starts at -1 (all bits set), so the binding counts as pending until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1;

    private final TimeBinding layDateTime;

    static {
        // Eleven slots, 0 to 10: root container, root layout, the included date/time binding in
        // slot 2, and eight views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);

        // The include inside slot 1 uses lay_date_time, and its binding is placed in slot 2.
        sIncludes.setIncludes(
                1,
                new String[]{"lay_date_time"},
                new int[]{2},
                new int[]{R.layout.lay_date_time});
        // These slot numbers must match the bindings indices in the private constructor. Changing
        // one without the other casts the wrong view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.outLineTextView2, 3);
        sViewsWithIds.put(R.id.view, 4);
        sViewsWithIds.put(R.id.edt_search, 5);
        sViewsWithIds.put(R.id.textView4, 6);
        sViewsWithIds.put(R.id.textView3, 7);
        sViewsWithIds.put(R.id.textView5, 8);
        sViewsWithIds.put(R.id.textView2, 9);
        sViewsWithIds.put(R.id.list_search, 10);
    }

    /**
     * Instantiates a new Search binding impl.
     *
     * @param bindingComponent the binding component
     * @param root             the root view
     */
    public SearchBindingImpl(
            DataBindingComponent bindingComponent, View root) {
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(
                        bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private SearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the super constructor's order, not slot order. For example, slot 9
        // comes before slot 7. A changed view type makes its cast throw ClassCastException.
        super(
                bindingComponent,
                root,
                0,
                (LinearLayout) bindings[1],
                (EditText) bindings[5],
                (RecyclerView) bindings[10],
                (OutLineTextView) bindings[3],
                (TextView) bindings[9],
                (TextView) bindings[7],
                (OutLineTextView) bindings[6],
                (TextView) bindings[8],
                (View) bindings[4]);
        // Clears the layout tags that mapBindings used to locate these views.
        this.rootLayout.setTag(null);
        this.mRootContainer = (FrameLayout) bindings[0];
        this.mRootContainer.setTag(null);
        this.layDateTime = (TimeBinding) bindings[2];
        // Registers the included binding with this one so both share one lifecycle.
        setContainedBinding(this.layDateTime);

        // Stores this binding on the root view, then schedules the first bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Clears the dirty flags and executes the included date/time binding.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }

        ViewDataBinding.executeBindingsOn(this.layDateTime);
    }

    /**
     * Indicates whether this binding or the included date/time binding is dirty.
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

        // The included binding keeps its own dirty flags, so both must be clean before this
        // returns false.
        if (this.layDateTime.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Marks this binding and the included date/time binding as dirty and requests a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // Invalidates the include before requestRebind, so one rebind pass covers both.
        this.layDateTime.invalidateAll();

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
