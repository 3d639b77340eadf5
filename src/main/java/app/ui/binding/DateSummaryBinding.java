/*
 * Binds a date summary layout and extends TopListBinding: a date-time include, a list, a title and
 * two outlined totals. mapBindings fills an 8-entry array: the tagged root frame at 0, a tagged
 * LinearLayout at 1, the include at 2, and five id-found views at 3 to 7. The private constructor
 * passes the views to TopListBinding by position. The layout has no variables, so the only binding
 * work is keeping the included date-time binding in step.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dordefen.ditpquick.R;
import com.dordefen.ditpquick.utilities.OutLineTextView;

public class DateSummaryBinding extends TopListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private final FrameLayout rootFrame;
    private long mDirtyFlags = -1L;
    private final TimeBinding dateTimeBinding;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The LinearLayout at index 1 holds lay_date_time, and that include's binding lands at
        // index 2.
        sIncludes.setIncludes(1, new String[] {"lay_date_time"},
                new int[] {2}, new int[] {R.layout.lay_date_time});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view, 3);
        sViewsWithIds.put(R.id.txt_today, 4);
        sViewsWithIds.put(R.id.txt_total, 5);
        sViewsWithIds.put(R.id.textView7, 6);
        sViewsWithIds.put(R.id.list_dates, 7);
    }

    public DateSummaryBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DateSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches the single invalidate bit 0x1 used below. The order of
        // arguments follows the superclass parameters, not the index values. txt_today at 4 and
        // txt_total at 5 are both OutLineTextView, so swapping them would still compile.
        super(bindingComponent, root, 0

                , (LinearLayout) bindings[1]
                , (RecyclerView) bindings[7]
                , (TextView) bindings[6]
                , (OutLineTextView) bindings[4]
                , (OutLineTextView) bindings[5]
                , (View) bindings[3]
        );
        // rootLayout is the inherited field. Only the two tagged views have their tags cleared,
        // because the id-found views carry no mapping tag.
        this.rootLayout.setTag(null);
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.dateTimeBinding = (TimeBinding) bindings[2];
        setContainedBinding(dateTimeBinding);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (dateTimeBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // With no local fields, bit 0 (0x1) alone means the whole layout must be rebound.
            mDirtyFlags = 0x1L;
        }
        // The include is invalidated as well, so hasPendingBindings stays true until
        // executeBindings has also run the include.
        dateTimeBinding.invalidateAll();
        requestRebind();
    }


    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(dateTimeBinding);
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
