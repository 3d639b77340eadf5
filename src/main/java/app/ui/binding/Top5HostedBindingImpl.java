/*
 * Binds the top-5 hosted screen. mapBindings fills a ten-slot array, the private constructor
 * passes typed slots to the base class, and the included date-time layout at slot 2 becomes a
 * nested TimeBinding. Because that binding is contained, invalidateAll, hasPendingBindings and
 * executeBindings each also act on it, while this layout itself keeps only one dirty bit.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dordefen.ditpquick.R;
import com.dordefen.ditpquick.utilities.OutLineTextView;

public class Top5HostedBindingImpl extends Top5HostedBinding  {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdsMap;

    static {
        // Ten slots: 0 is the root frame, 1 the layout with the include, 2 the included binding,
        // and 3 to 9 the ids mapped below.
        includedLayouts = new ViewDataBinding.IncludedLayouts(10);
        // lay_date_time is included inside bindings[1] as bindings[2]
        includedLayouts.setIncludes(1, 
            new String[] {"lay_date_time"},
            new int[] {2},
            new int[] {R.layout.lay_date_time});
        viewIdsMap = new SparseIntArray();
        viewIdsMap.put(R.id.txtTitleName, 3);
        viewIdsMap.put(R.id.view, 4);
        viewIdsMap.put(R.id.txt_percent, 5);
        viewIdsMap.put(R.id.txt_attend, 6);
        viewIdsMap.put(R.id.txt_register, 7);
        viewIdsMap.put(R.id.swiperefresh, 8);
        viewIdsMap.put(R.id.list_top5_hosted, 9);
    }
    // views
    private final FrameLayout rootFrame;

    public Top5HostedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includedLayouts, viewIdsMap));
    }
    private Top5HostedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base parameter order, not slot order: attendText is slot 6
        // (txt_attend), percentText slot 5 (txt_percent), registerText slot 7 and titleNameText
        // slot 3.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (RecyclerView) bindings[9]
            , (SwipeRefreshLayout) bindings[8]
            , (OutLineTextView) bindings[6]
            , (OutLineTextView) bindings[5]
            , (OutLineTextView) bindings[7]
            , (OutLineTextView) bindings[3]
            , (View) bindings[4]
            );
        this.rootLayout.setTag(null);
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        // Assigned before the invalidateAll call at the end of the constructor, which dereferences
        // it. setContainedBinding then ties it to this binding.
        this.layDateTimeBinding = (TimeBinding) bindings[2];
        setContainedBinding(this.layDateTimeBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // If either this binding or the nested one has work, the whole binding counts as pending.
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
        // This binding has no views of its own to update, so its only work is the nested date-time
        // binding.
        executeBindingsOn(layDateTimeBinding);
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
