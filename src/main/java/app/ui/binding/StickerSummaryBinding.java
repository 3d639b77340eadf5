/*
 * Binds a sticker total layout whose root is the LinearLayout at index 0 itself, so no separate
 * root frame field is kept. There are no includes, so mapBindings fills a 4-entry array. The
 * constructor passes the root, two outlined totals and a plain view to TotalBinding by position.
 * There are no variables: invalidateAll sets the single dirty bit and executeBindings clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dordefen.ditpquick.R;
import com.dordefen.ditpquick.utilities.OutLineTextView;

public class StickerSummaryBinding extends TotalBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Id indices start at 1 because index 0 is the tagged root.
        sViewsWithIds.put(R.id.view, 1);
        sViewsWithIds.put(R.id.txt_today_sticker, 2);
        sViewsWithIds.put(R.id.txt_total_sticker, 3);
    }

    public StickerSummaryBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private StickerSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // txt_today_sticker at 2 and txt_total_sticker at 3 share the OutLineTextView type, so
        // position alone ties each one to its superclass field.
        super(bindingComponent, root, 0

                , (LinearLayout) bindings[0]
                , (OutLineTextView) bindings[2]
                , (OutLineTextView) bindings[3]
                , (View) bindings[1]
        );
        // layRoot is the superclass field. The id-found views carry no mapping tag, so this is the
        // only tag cleared.
        this.layRoot.setTag(null);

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
