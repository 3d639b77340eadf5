/*
 * Binds a visitor row layout of five outlined text views inside a root frame, with no includes and
 * no variables. mapBindings fills a 6-entry array: the tagged root at 0 and the id-found views at
 * 1 to 5. The constructor reorders those entries into the base class's parameter order. The dirty
 * flag is a single bit that invalidateAll sets and executeBindings clears.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dordefen.ditpquick.R;
import com.dordefen.ditpquick.utilities.OutLineTextView;

public class VisitorRowBinding extends VisitorRowBaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private final FrameLayout rootFrame;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_no, 1);
        sViewsWithIds.put(R.id.txt_country_name, 2);
        sViewsWithIds.put(R.id.txt_check_in, 3);
        sViewsWithIds.put(R.id.txt_access, 4);
        sViewsWithIds.put(R.id.txt_reg, 5);
    }

    public VisitorRowBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private VisitorRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base order is access, check-in, country name, number, reg, so the indices run 4, 3,
        // 2, 1, 5. For example, txt_no, found at index 1, is the fourth argument.
        super(bindingComponent, root, 0

                , (OutLineTextView) bindings[4]
                , (OutLineTextView) bindings[3]
                , (OutLineTextView) bindings[2]
                , (OutLineTextView) bindings[1]
                , (OutLineTextView) bindings[5]
        );
        // Only the root frame carries a mapping tag, so it is the only view whose tag is cleared.
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);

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
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the whole-layout bit; with a local field count of 0, it is the only bit
            // used.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }


    @Override
    protected void executeBindings() {
        synchronized (this) {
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
        return false;
    }
}
