/*
 * Binds a trade detail screen and extends FilterListBinding: a date-time include, a
 * swipe-to-refresh list, three headings and seven outlined text values. mapBindings fills a
 * 16-entry array: the tagged root frame at 0, the tagged LinearLayout at 1, the lay_date_time
 * binding at 2, and thirteen id-found views at 3 to 15. The constructor hands fourteen of those to
 * the superclass by position and keeps the frame and the include itself. The layout has no
 * variables, so the only binding work is forwarding to the date-time include.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dordefen.ditpquick.R;
import com.dordefen.ditpquick.utilities.OutLineTextView;

public class TradeDetailBinding extends FilterListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private final FrameLayout rootFrame;
    private long mDirtyFlags = -1L;
    private final TimeBinding dateTimeBinding;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // The LinearLayout at index 1 holds lay_date_time, and that include's binding goes to
        // index 2.
        sIncludes.setIncludes(1, new String[] {"lay_date_time"},
                new int[] {2}, new int[] {R.layout.lay_date_time});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_center_name, 3);
        sViewsWithIds.put(R.id.view, 4);
        sViewsWithIds.put(R.id.txt_percent, 5);
        sViewsWithIds.put(R.id.txt_attend, 6);
        sViewsWithIds.put(R.id.txt_register, 7);
        sViewsWithIds.put(R.id.textView3, 8);
        sViewsWithIds.put(R.id.textView5, 9);
        sViewsWithIds.put(R.id.textView2, 10);
        sViewsWithIds.put(R.id.swiperefresh, 11);
        sViewsWithIds.put(R.id.list_trade_detail, 12);
        sViewsWithIds.put(R.id.txt_tm, 13);
        sViewsWithIds.put(R.id.txt_ex1, 14);
        sViewsWithIds.put(R.id.txt_ex2, 15);
    }

    public TradeDetailBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private TradeDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order, not index order. Within each type they run
        // alphabetically by id, so in the OutLineTextView group txt_attend at 6 comes before
        // txt_center_name at 3. Seven arguments share that type, so a misplaced one still compiles
        // and binds the wrong view.
        super(bindingComponent, root, 0

                , (LinearLayout) bindings[1]
                , (RecyclerView) bindings[12]
                , (SwipeRefreshLayout) bindings[11]
                , (TextView) bindings[10]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
                , (OutLineTextView) bindings[6]
                , (OutLineTextView) bindings[3]
                , (OutLineTextView) bindings[14]
                , (OutLineTextView) bindings[15]
                , (OutLineTextView) bindings[5]
                , (OutLineTextView) bindings[7]
                , (OutLineTextView) bindings[13]
                , (View) bindings[4]
        );
        // this.root is the inherited field. The bare root passed to setRootTag below is the
        // constructor's View parameter.
        this.root.setTag(null);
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
