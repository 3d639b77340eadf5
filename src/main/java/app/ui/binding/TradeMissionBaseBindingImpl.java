/*
 * Binding for a trade-mission layout that declares no variables. The public constructor has
 * mapBindings collect the root and seven id-mapped views into an eight-slot array. The private
 * constructor casts each slot and passes the results to TradeMissionBaseBinding in that
 * constructor's parameter order. A dirty-flag word, read and written under the same lock, tracks
 * pending work: invalidateAll sets one bit and requests a rebind, and executeBindings clears it.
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

import com.dordefen.ditpquick.R;
import com.dordefen.ditpquick.utilities.OutLineTextView;

/**
 * Binds the trade-mission layout with no includes or expressions. Every view other than the root
 * is found by id.
 */
public class TradeMissionBaseBindingImpl extends TradeMissionBaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * -1 marks everything dirty from construction until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These numbers are positions in the mapBindings array, not in the super call; the private
        // constructor reorders them.
        sViewsWithIds.put(R.id.lay_more_top5, 1);
        sViewsWithIds.put(R.id.lay_more_blank, 2);
        sViewsWithIds.put(R.id.txt_percent_trade_mission, 3);
        sViewsWithIds.put(R.id.txt_attend_trade_mission, 4);
        sViewsWithIds.put(R.id.txt_register_trade_mission, 5);
        sViewsWithIds.put(R.id.textView8, 6);
        sViewsWithIds.put(R.id.lay_tb_trade_mission, 7);
    }

    public TradeMissionBaseBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 is the root LinearLayout and 1 to 7 are the ids below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the view's type in the layout, or construction fails with a
     * ClassCastException. The 0 passed to super is the local field count, in line with
     * onFieldChange having nothing to watch.
     */
    private TradeMissionBaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 0, the root, becomes rootLayout. The view whose id is lay_more_top5 (index 1)
        // becomes layMoreTop5, and index 2, lay_more_blank, becomes layMoreBlank.
        super(bindingComponent, root, 0

                , (LinearLayout) bindings[0]
                , (View) bindings[2]
                , (FrameLayout) bindings[1]
                , (LinearLayout) bindings[7]
                , (TextView) bindings[6]
                , (OutLineTextView) bindings[4]
                , (OutLineTextView) bindings[3]
                , (OutLineTextView) bindings[5]
        );
        // The root is the only tag-located view, so it alone has a tag to clear.
        this.rootLayout.setTag(null);

        // After the tag is cleared, setRootTag attaches this binding to the root view.
        setRootTag(root);
        // Narrows the flags from -1 to the single bit and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock covers only the read, so the answer is a snapshot that a later invalidateAll
        // can change.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single flag bit, since no local fields are declared.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }


    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No expressions exist, so a rebind only clears the flags.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever triggers a rebind.
        return false;
    }
}
