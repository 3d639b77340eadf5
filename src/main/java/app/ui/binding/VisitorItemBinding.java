/*
 * Binds a visitor row under a root frame: a content layout, a frame, a status view and six
 * OutLineTextView fields, all handed to AbstractVisitorItemBinding. The constructor maps ten slots
 * and keeps only the frame for itself. The rebind cycle only moves a dirty flag between 1 and 0,
 * so filling the row is left to callers using the parent's fields.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.dordefen.ditpquick.R;
import com.dordefen.ditpquick.utilities.OutLineTextView;

public class VisitorItemBinding extends AbstractVisitorItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final FrameLayout mRootFrame;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Nine ids take slots 1 to 9, and mapBindings is called with 10 so they fit alongside the
        // root at 0.
        sViewsWithIds.put(R.id.lay_content, 1);
        sViewsWithIds.put(R.id.txt_no, 2);
        sViewsWithIds.put(R.id.txt_visitor_name, 3);
        sViewsWithIds.put(R.id.lay_new, 4);
        // lay_status is cast only to View, so any view type placed there maps without a cast
        // failure.
        sViewsWithIds.put(R.id.lay_status, 5);
        sViewsWithIds.put(R.id.txt_type, 6);
        sViewsWithIds.put(R.id.txt_in, 7);
        sViewsWithIds.put(R.id.txt_out, 8);
        sViewsWithIds.put(R.id.txt_days, 9);
    }

    public VisitorItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private VisitorItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in alphabetical id order: lay_content 1, lay_new 4, lay_status 5, then
        // txt_days 9, txt_in 7, txt_no 2, txt_out 8, txt_type 6, txt_visitor_name 3.
        super(bindingComponent, root, 0, (LinearLayout) bindings[1], (FrameLayout) bindings[4], (View) bindings[5], (OutLineTextView) bindings[9], (OutLineTextView) bindings[7], (OutLineTextView) bindings[2], (OutLineTextView) bindings[8], (OutLineTextView) bindings[6], (OutLineTextView) bindings[3]);
        this.mRootFrame = (FrameLayout) bindings[0];
        // Clears the root's layout tag before setRootTag attaches this binding.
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
            boolean pending;
            if (this.mDirtyFlags != 0) {
                pending = true;
            } else {
                pending = false;
            }
            // True after construction or invalidateAll, and false only once executeBindings has
            // run.
            return pending;
        }
    }

    @Override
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
        // Nothing observable is bound, so field changes never schedule a pass.
        return false;
    }
}
