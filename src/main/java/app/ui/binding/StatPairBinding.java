/*
 * Binds a layout made of a root frame, a LinearLayout and two stat frames found by id, with no
 * includes and no variables. mapBindings fills a 4-entry array. The constructor passes the two
 * frames to StatPairBaseBinding and keeps the two tagged views so their tags can be cleared. The
 * dirty flag is a single bit that invalidateAll sets and executeBindings clears.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dordefen.ditpquick.R;

public class StatPairBinding extends StatPairBaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final FrameLayout rootFrame;
    @NonNull
    private final LinearLayout rootLayout;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Indices 0 and 1 are taken by the tagged views, so the id-found frames start at 2.
        sViewsWithIds.put(R.id.item_fair_stat, 2);
        sViewsWithIds.put(R.id.item_access_stat, 3);
    }

    public StatPairBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private StatPairBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base takes the access frame first, so bindings[3] (item_access_stat) comes before
        // bindings[2] (item_fair_stat). Both are FrameLayout, so reversing them would still
        // compile.
        super(bindingComponent, root, 0

                , (FrameLayout) bindings[3]
                , (FrameLayout) bindings[2]
        );
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.rootLayout = (LinearLayout) bindings[1];
        this.rootLayout.setTag(null);

        setRootTag(root);
        // invalidateAll sets the dirty bit here, so hasPendingBindings returns true until the
        // first executeBindings call.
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
