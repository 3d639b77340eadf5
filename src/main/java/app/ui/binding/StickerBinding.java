/*
 * Binds a totals layout of four OutLineTextView fields under a root frame, exposing them through
 * AbstractTotalBinding. The constructor maps five slots and keeps the frame, and the binding cycle
 * only sets and clears a dirty flag. The text itself is written by callers through the public
 * fields.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.dordefen.ditpquick.R;
import com.dordefen.ditpquick.utilities.OutLineTextView;

public class StickerBinding extends AbstractTotalBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final FrameLayout mRootFrame;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4 follow the order of the ids here, date first, which differs from the
        // parent's parameter order.
        sViewsWithIds.put(R.id.txt_date, 1);
        sViewsWithIds.put(R.id.txt_badge, 2);
        sViewsWithIds.put(R.id.txt_sticker, 3);
        sViewsWithIds.put(R.id.txt_total, 4);
    }

    public StickerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private StickerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes badge, date, sticker, total, so the slots go in as 2, 1, 3, 4.
        super(bindingComponent, root, 0, (OutLineTextView) bindings[2], (OutLineTextView) bindings[1], (OutLineTextView) bindings[3], (OutLineTextView) bindings[4]);
        this.mRootFrame = (FrameLayout) bindings[0];
        // Clears the root's layout tag before setRootTag attaches this binding to the view.
        this.mRootFrame.setTag(null);
        setRootTag(root);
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
            // Resets the flag under the lock; with no variables or fields bound there is nothing
            // else to apply.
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
        // No observable fields are bound, so field changes never schedule a pass.
        return false;
    }
}
