package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dordefen.ditpquick.R;
import com.dordefen.ditpquick.utilities.OutLineTextView;

/**
 * Binding implementation for the mission list layout.
 */
public class MissionBindingImpl extends MissionBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    private final FrameLayout mRootContainer;

    /**
     * Starts at -1 (all bits set), so the binding counts as pending even before the constructor
     * calls invalidateAll.
     */
    private long mDirtyFlags = -1;

    private final TimeBinding layDateTime;

    static {
        // Nine slots, 0 to 8: root container, root layout, the included date/time binding, and six
        // views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);

        // The include inside slot 1 uses lay_date_time, and its binding is placed in slot 2.
        sIncludes.setIncludes(
                1,
                new String[]{"lay_date_time"},
                new int[]{2},
                new int[]{R.layout.lay_date_time});
        // These slot numbers must match the bindings indices read in the private constructor.
        // Change both together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_mission_name, 3);
        sViewsWithIds.put(R.id.view, 4);
        sViewsWithIds.put(R.id.txt_date_checkin, 5);
        sViewsWithIds.put(R.id.txt_time_checkin, 6);
        sViewsWithIds.put(R.id.swiperefresh, 7);
        sViewsWithIds.put(R.id.list_mission, 8);
    }

    /**
     * Instantiates a new Mission binding impl.
     *
     * @param bindingComponent the binding component
     * @param root             the root view
     */
    public MissionBindingImpl(
            DataBindingComponent bindingComponent, View root) {
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(
                        bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    /**
     * Arguments follow the super constructor's order, not slot order. If a view's type changes in
     * the layout, its cast throws ClassCastException.
     */
    private MissionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent,
                root,
                0,
                (LinearLayout) bindings[1],
                (RecyclerView) bindings[8],
                (SwipeRefreshLayout) bindings[7],
                (OutLineTextView) bindings[5],
                (OutLineTextView) bindings[3],
                (OutLineTextView) bindings[6],
                (View) bindings[4]);
        // Clears the tag this view carried in the layout, which mapBindings used to find it.
        this.rootLayout.setTag(null);
        this.mRootContainer = (FrameLayout) bindings[0];
        this.mRootContainer.setTag(null);
        this.layDateTime = (TimeBinding) bindings[2];
        // Registers the included binding with this one so that both share one lifecycle.
        setContainedBinding(this.layDateTime);

        // Stores this binding on the root view so it can be looked up from the view. invalidateAll
        // then schedules the first bind.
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

        // The included binding keeps its own dirty flags, so its pending state is checked
        // separately.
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
        // Invalidates the include before requestRebind, so the next pass rebinds it as well.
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
