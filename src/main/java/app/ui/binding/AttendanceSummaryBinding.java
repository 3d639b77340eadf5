/*
 * Binds a summary layout that includes a lay_date_time layout and keeps that child binding in step
 * with its own. The constructor maps nine slots, passes seven of them to ListSummaryBaseBinding,
 * and keeps the root frame and the included TimeBinding itself. invalidateAll, hasPendingBindings
 * and executeBindings each act on this binding's flag first and then forward to layDateTime, so
 * the child is invalidated, reported and executed along with the parent.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dordefen.ditpquick.R;
import com.dordefen.ditpquick.utilities.OutLineTextView;

public class AttendanceSummaryBinding extends ListSummaryBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final FrameLayout mRootFrame;
    private final TimeBinding layDateTime;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The view in slot 1 holds an include named lay_date_time, inflated from
        // R.layout.lay_date_time, whose binding object is stored in slot 2.
        sIncludes.setIncludes(1, new String[]{"lay_date_time"}, new int[]{2}, new int[]{R.layout.lay_date_time});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view, 3);
        sViewsWithIds.put(R.id.txt_percent, 4);
        sViewsWithIds.put(R.id.txt_attend, 5);
        sViewsWithIds.put(R.id.txt_register, 6);
        sViewsWithIds.put(R.id.textView7, 7);
        sViewsWithIds.put(R.id.list_dates, 8);
    }

    public AttendanceSummaryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Nine slots: 0 is the root frame, 1 the include holder, 2 the child binding, and 3 to 8
        // the views mapped by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private AttendanceSummaryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A view of another type in any of these slots throws ClassCastException here, before any
        // field is set.
        super(bindingComponent, root, 0, (LinearLayout) bindings[1], (RecyclerView) bindings[8], (TextView) bindings[7], (OutLineTextView) bindings[5], (OutLineTextView) bindings[4], (OutLineTextView) bindings[6], (View) bindings[3]);
        // this.root names a field of the parent class, not the root parameter of this constructor.
        this.root.setTag(null);
        this.mRootFrame = (FrameLayout) bindings[0];
        this.mRootFrame.setTag(null);
        this.layDateTime = (TimeBinding) bindings[2];
        // Links the child to this binding; the three overrides below also drive it explicitly.
        setContainedBinding(this.layDateTime);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // Invalidating the child as well ensures the next pass reaches both bindings.
        layDateTime.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Checked after the lock is released, so even with this flag at 0 a pending child still
        // reports true.
        if (layDateTime.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // Runs only the child's pending work, since this binding itself writes no views.
        ViewDataBinding.executeBindingsOn(layDateTime);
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
