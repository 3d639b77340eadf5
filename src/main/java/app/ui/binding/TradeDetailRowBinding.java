/*
 * Concrete binding for a row layout with views but no variables or expressions. mapBindings walks
 * the inflated root once and collects the root plus six id-mapped views into a slot array, which
 * the private constructor casts and hands to the base. A dirty-flag word tracks whether a rebind
 * is due: invalidateAll sets it and requests a rebind, executeBindings only clears it, and
 * hasPendingBindings reports whether it is non-zero.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.dordefen.ditpquick.R;
import com.dordefen.ditpquick.utilities.OutLineTextView;

/**
 * Visitor row with six mapped views and no expressions to evaluate.
 */
public class TradeDetailRowBinding extends AbstractTradeDetailRowBinding {

    /**
     * Null because the layout has no include tags.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final FrameLayout mRootFrame;
    /**
     * Starts at -1 (all bits set), so a binding is pending from construction until the first
     * executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 6 need the count of 7 passed below, because slot 0 is the root.
        sViewsWithIds.put(R.id.txt_no, 1);
        sViewsWithIds.put(R.id.txt_visitor_name, 2);
        sViewsWithIds.put(R.id.lay_status, 3);
        sViewsWithIds.put(R.id.txt_in, 4);
        sViewsWithIds.put(R.id.txt_out, 5);
        sViewsWithIds.put(R.id.txt_days, 6);
    }

    public TradeDetailRowBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings is called inline because this(...) must be the first statement, so its array
        // can only reach the private constructor as an argument.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private TradeDetailRowBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes status, days, in, number, out and name in that order, which
        // fixes the slot order here.
        super(bindingComponent, root, 0, (View) bindings[3], (OutLineTextView) bindings[6], (OutLineTextView) bindings[4], (OutLineTextView) bindings[1], (OutLineTextView) bindings[5], (OutLineTextView) bindings[2]);
        // Slot 0 is the root view; a root that is not a FrameLayout fails this cast with a
        // ClassCastException.
        this.mRootFrame = (FrameLayout) bindings[0];
        // Clears the root's tag once mapping is done, then setRootTag attaches this binding to the
        // root.
        this.mRootFrame.setTag(null);
        setRootTag(root);
        // Narrows the flags from -1 to 1 and schedules the first rebind.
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
            // Only the flag read needs the lock; the result is returned after the lock is
            // released.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to evaluate, so a rebind only clears the flags, and
            // hasPendingBindings reports false until the next invalidateAll.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The layout observes no fields, so no change ever asks for a rebind.
        return false;
    }
}
