/*
 * Builds the access-point screen's binding from an inflated view tree. mapBindings fills a
 * nine-slot array using the id map and the include table, the private constructor hands typed
 * slots to the base class, and the included date-time layout becomes a nested TimeBinding. The
 * layout has no variables, so its own dirty state is a single bit. Invalidation, the pending check
 * and binding execution each also reach the nested binding.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dordefen.ditpquick.R;
import com.dordefen.ditpquick.utilities.OutLineTextView;

public class AccessPointBindingImpl extends AccessPointBinding  {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdsMap;

    static {
        // Nine slots: 0 is the root frame, 1 the layout holding the include, 2 the included
        // binding, and 3 to 8 the ids mapped below.
        includedLayouts = new ViewDataBinding.IncludedLayouts(9);
        // lay_date_time is included inside bindings[1] as bindings[2]
        includedLayouts.setIncludes(1, 
            new String[] {"lay_date_time"},
            new int[] {2},
            new int[] {R.layout.lay_date_time});
        viewIdsMap = new SparseIntArray();
        viewIdsMap.put(R.id.outLineTextView2, 3);
        viewIdsMap.put(R.id.view, 4);
        viewIdsMap.put(R.id.edt_search, 5);
        viewIdsMap.put(R.id.textView4, 6);
        viewIdsMap.put(R.id.swiperefresh, 7);
        viewIdsMap.put(R.id.list_access_point, 8);
    }
    // views
    private final FrameLayout rootFrame;

    public AccessPointBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includedLayouts, viewIdsMap));
    }
    private AccessPointBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the base class in its parameter order. For example, slot 5 (edt_search)
        // becomes searchEdit and slot 8 (list_access_point) becomes accessPointList.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (EditText) bindings[5]
            , (RecyclerView) bindings[8]
            , (OutLineTextView) bindings[3]
            , (SwipeRefreshLayout) bindings[7]
            , (OutLineTextView) bindings[6]
            , (View) bindings[4]
            );
        this.rootLayout.setTag(null);
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        // Must be set before invalidateAll() runs below, because invalidateAll() calls into this included binding.
        this.layDateTimeBinding = (TimeBinding) bindings[2];
        setContainedBinding(this.layDateTimeBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because this binding has no variable or field to track
                // separately.
                dirtyFlags = 0x1L;
        }
        layDateTimeBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work when this binding or the nested date-time binding has any.
        if (layDateTimeBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    private TimeBinding layDateTimeBinding;

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        executeBindingsOn(layDateTimeBinding);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever asks for a rebind.
        return false;
    }
}
