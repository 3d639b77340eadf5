package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.dordefen.ditpquick.R;
import com.dordefen.ditpquick.utilities.OutLineTextView;

/**
 * Binds a trade row of six OutLineTextView fields under a root frame, all exposed through
 * AbstractTradeBinding. The constructor maps seven slots and passes all of them, the root
 * included, to the parent. The rebind cycle only sets a dirty flag in invalidateAll and clears it
 * in executeBindings.
 */
public class TradeRowBinding extends AbstractTradeBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * This class has no root-frame field of its own: the parent's mRootFrame receives slot 0.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids fill slots 1 to 6 in display order: date, ex1, ex2, tm, att, reg.
        sViewsWithIds.put(R.id.txt_date_trade, 1);
        sViewsWithIds.put(R.id.txt_ex1_trade, 2);
        sViewsWithIds.put(R.id.txt_ex2_trade, 3);
        sViewsWithIds.put(R.id.txt_tm_trade, 4);
        sViewsWithIds.put(R.id.txt_att_trade, 5);
        sViewsWithIds.put(R.id.txt_reg_trade, 6);
    }

    public TradeRowBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root plus six text views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private TradeRowBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Traced order: 0 root, 5 att, 1 date, 2 ex1, 3 ex2, 6 reg, 4 tm, following the parent's
        // alphabetical parameters.
        super(bindingComponent, root, 0, (FrameLayout) bindings[0], (OutLineTextView) bindings[5], (OutLineTextView) bindings[1], (OutLineTextView) bindings[2], (OutLineTextView) bindings[3], (OutLineTextView) bindings[6], (OutLineTextView) bindings[4]);
        this.mRootFrame.setTag(null);
        setRootTag(root);
        // Queues a first pass that only resets the flag to 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The int 0 widens to the long 0L, the same value the other bindings write.
            this.mDirtyFlags = 0;
        }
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
