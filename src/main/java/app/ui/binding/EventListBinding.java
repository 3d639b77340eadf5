/*
 * Binds an event list layout: a container LinearLayout holding a RecyclerView, under a root frame.
 * The constructor maps three slots, passes the container and the list to AbstractEventListBinding
 * and keeps the frame. invalidateAll, hasPendingBindings and executeBindings only manage a dirty
 * flag, so list content has to be supplied through listEvent by other code.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dordefen.ditpquick.R;

public class EventListBinding extends AbstractEventListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final FrameLayout mRootFrame;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only list_event is found by id; slot 1, layEvent, is found by its binding tag, and slot
        // 0 is the root.
        sViewsWithIds.put(R.id.list_event, 2);
    }

    public EventListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots, 0 to 2, as the highest index used is 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private EventListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[1], (RecyclerView) bindings[2]);
        // Clears the tag that located layEvent, now that it is mapped.
        this.layEvent.setTag(null);
        this.mRootFrame = (FrameLayout) bindings[0];
        this.mRootFrame.setTag(null);
        setRootTag(root);
        // Leaves the flag at 1 with a pass queued, so hasPendingBindings returns true until that
        // pass runs.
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
        // No observable fields are bound, so field changes never schedule a pass.
        return false;
    }
}
