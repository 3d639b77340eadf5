/*
 * Binds a row of eight text views under a root frame and otherwise mirrors CenterItemAttBinding.
 * The constructor maps nine slots into AbstractCenterItemBinding and keeps the frame. The binding
 * cycle only flips a dirty flag between 1 and 0, so the text is set elsewhere.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.dordefen.ditpquick.R;
import com.dordefen.ditpquick.utilities.OutLineTextView;

public class CenterItemBinding extends AbstractCenterItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final FrameLayout mRootFrame;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_no , 1);
        sViewsWithIds.put(R.id.txt_center_name, 2);
        sViewsWithIds.put(R.id.txt_ex1, 3);
        sViewsWithIds.put(R.id.txt_ex2, 4);
        sViewsWithIds.put(R.id.txt_tm, 5);
        sViewsWithIds.put(R.id.txt_check_in, 6);
        // Slot 7 holds txt_access, the one id that differs from the attendance variant.
        sViewsWithIds.put(R.id.txt_access, 7);
        sViewsWithIds.put(R.id.txt_reg, 8);
    }

    public CenterItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count of 9 covers slots 0 to 8; a smaller count would leave bindings[8] out of
        // range.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private CenterItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow alphabetical id order: 7 access, 2 center_name, 6 check_in, 3 ex1, 4
        // ex2, 1 no, 8 reg, 5 tm.
        super(bindingComponent, root, 0, (OutLineTextView) bindings[7], (OutLineTextView) bindings[2], (OutLineTextView) bindings[6], (OutLineTextView) bindings[3], (OutLineTextView) bindings[4],(OutLineTextView) bindings[1], (OutLineTextView) bindings[8], (OutLineTextView) bindings[5]);
        this.mRootFrame = (FrameLayout) bindings[0];
        // Clears the root's layout tag before setRootTag stores this binding on root.
        this.mRootFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            boolean pending = false;
            if (this.mDirtyFlags != 0) {
                pending = true;
            }
            return pending;
        }
    }

    /**
     * Clears the flag under the lock, so a hasPendingBindings call on another thread sees either
     * the old value or 0, never a partial write of the long.
     */
    protected void executeBindings() {
        synchronized (this) {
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
        // Nothing observable is bound, so false means field changes never trigger a rebind.
        return false;
    }
}
