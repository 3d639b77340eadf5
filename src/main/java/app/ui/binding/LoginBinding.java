/*
 * Binds a login layout and exposes its username and password EditText fields through
 * AbstractLoginBinding. The constructor maps five slots and keeps the root frame, and the binding
 * cycle only sets and clears a dirty flag. Reading the entered text is left to callers using
 * edtUsername and edtPassword.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dordefen.ditpquick.R;

public class LoginBinding extends AbstractLoginBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final FrameLayout mRootFrame;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // activity_login and textView take slots 1 and 2; both are passed to the parent
        // constructor along with the two EditText slots.
        sViewsWithIds.put(R.id.activity_login, 1);
        sViewsWithIds.put(R.id.textView, 2);
        sViewsWithIds.put(R.id.edt_username, 3);
        sViewsWithIds.put(R.id.edt_password, 4);
    }

    public LoginBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots: the root at 0 plus the four ids at 1 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private LoginBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is layout (1), password (4), username (3), text view (2), matching
        // AbstractLoginBinding's parameters.
        super(bindingComponent, root, 0, (LinearLayout) bindings[1], (EditText) bindings[4], (EditText) bindings[3], (TextView) bindings[2]);
        this.mRootFrame = (FrameLayout) bindings[0];
        this.mRootFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // A queued pass only clears the flag, so anything typed into the fields is left as it is.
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
            // True from construction until the first executeBindings, and again after each
            // invalidateAll.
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
        // No observable fields are bound, so false means no rebind is ever triggered by a field
        // change.
        return false;
    }
}
