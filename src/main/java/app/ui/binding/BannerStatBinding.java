package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.dordefen.ditpquick.R;

/**
 * Binds a banner layout with an image and three stat frames. The constructor maps six slots,
 * passes the image and frames to AbstractBannerBinding, and keeps the root frame and an inner
 * LinearLayout for itself. The binding cycle only sets and clears a dirty flag, so this class
 * writes to no view.
 */
public class BannerStatBinding extends AbstractBannerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final FrameLayout mRootFrame;
    private final LinearLayout rootLayout;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1, rootLayout, has no id and is reached through its binding tag; the count of 6
        // covers slots 0 to 5.
        sViewsWithIds.put(R.id.image_banner, 2);
        sViewsWithIds.put(R.id.item_fair_stat, 3);
        sViewsWithIds.put(R.id.item_access_stat, 4);
        sViewsWithIds.put(R.id.item_preregister_stat, 5);
    }

    public BannerStatBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private BannerStatBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The frames go in as slot 4 (item_access_stat), 3 (item_fair_stat) and 5
        // (item_preregister_stat), which is the parent's parameter order, not slot order.
        super(bindingComponent, root, 0, (ImageView) bindings[2], (FrameLayout) bindings[4], (FrameLayout) bindings[3], (FrameLayout) bindings[5]);
        this.mRootFrame = (FrameLayout) bindings[0];
        this.mRootFrame.setTag(null);
        this.rootLayout = (LinearLayout) bindings[1];
        // Clears the tag that mapBindings used to find this layout, which has no id.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and queues a pass, so hasPendingBindings stays true until
        // executeBindings runs.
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
            // False only after executeBindings has reset the flag and no invalidateAll has come
            // since.
            return false;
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
        // No observable fields are bound, so no change ever causes a rebind.
        return false;
    }
}
