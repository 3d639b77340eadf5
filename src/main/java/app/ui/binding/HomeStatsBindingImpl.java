/*
 * Binds the home statistics screen. mapBindings fills a 27-slot array from the include table and
 * the id map, the private constructor hands 25 typed views to HomeStatsBinding, and the included
 * date-time layout is wrapped as a nested TimeBinding. Five sections (total visitor, top-10
 * oversea, public, trade and visitor type) each take three text views and a container.
 * Invalidation, the pending check and binding execution each also reach the nested binding, while
 * this layout's own state is one dirty bit.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dordefen.ditpquick.R;
import com.dordefen.ditpquick.utilities.OutLineTextView;

public class HomeStatsBindingImpl extends HomeStatsBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdsMap;

    static {
        // 27 slots: 0 is the root frame, 1 the layout that holds the include, 2 the included
        // binding, and 3 to 26 the ids mapped below.
        includedLayouts = new ViewDataBinding.IncludedLayouts(27);
        // lay_date_time is included inside bindings[1] as bindings[2]
        includedLayouts.setIncludes(1, 
            new String[] {"lay_date_time"},
            new int[] {2},
            new int[] {R.layout.lay_date_time});
        viewIdsMap = new SparseIntArray();
        viewIdsMap.put(R.id.view, 3);
        viewIdsMap.put(R.id.txt_today, 4);
        viewIdsMap.put(R.id.txt_total, 5);
        viewIdsMap.put(R.id.textView7, 6);
        // Each section fills four consecutive slots, T1, T2, T3 and then its container: total
        // visitor 7 to 10, top-10 oversea 11 to 14, public 15 to 18, trade 19 to 22, and visitor
        // type 23 to 26.
        viewIdsMap.put(R.id.txtT1TotalVisitor, 7);
        viewIdsMap.put(R.id.txtT2TotalVisitor, 8);
        viewIdsMap.put(R.id.txtT3TotalVisitor, 9);
        viewIdsMap.put(R.id.layTotalVisitor, 10);
        viewIdsMap.put(R.id.txtT1Top10Oversea, 11);
        viewIdsMap.put(R.id.txtT2Top10Oversea, 12);
        viewIdsMap.put(R.id.txtT3Top10Oversea, 13);
        viewIdsMap.put(R.id.layTop10Oversea, 14);
        viewIdsMap.put(R.id.txtT1PublicVisitor, 15);
        viewIdsMap.put(R.id.txtT2PublicVisitor, 16);
        viewIdsMap.put(R.id.txtT3PublicVisitor, 17);
        viewIdsMap.put(R.id.layPublicVisitor, 18);
        viewIdsMap.put(R.id.txtT1TradeVisitor, 19);
        viewIdsMap.put(R.id.txtT2TradeVisitor, 20);
        viewIdsMap.put(R.id.txtT3TradeVisitor, 21);
        viewIdsMap.put(R.id.layTradeVisitor, 22);
        viewIdsMap.put(R.id.txtT1VisitorType, 23);
        viewIdsMap.put(R.id.txtT2VisitorType, 24);
        viewIdsMap.put(R.id.txtT3VisitorType, 25);
        viewIdsMap.put(R.id.layVisitorType, 26);
    }

    // views
    private final FrameLayout rootFrame;

    public HomeStatsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, includedLayouts, viewIdsMap));
    }
    private HomeStatsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go out grouped by column, not by section. First come the containers 18, 14, 10, 22
        // and 26, then textView7 (slot 6), then all T1 texts (15, 11, 7, 19, 23), all T2 texts and
        // all T3 texts, and finally txt_today, txt_total and view. Any change to the id map must
        // keep this order in step with the superclass parameters.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[18]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[22]
            , (LinearLayout) bindings[26]
            , (TextView) bindings[6]
            , (TextView) bindings[15]
            , (TextView) bindings[11]
            , (TextView) bindings[7]
            , (TextView) bindings[19]
            , (TextView) bindings[23]
            , (TextView) bindings[16]
            , (TextView) bindings[12]
            , (TextView) bindings[8]
            , (TextView) bindings[20]
            , (TextView) bindings[24]
            , (TextView) bindings[17]
            , (TextView) bindings[13]
            , (TextView) bindings[9]
            , (TextView) bindings[21]
            , (TextView) bindings[25]
            , (OutLineTextView) bindings[4]
            , (OutLineTextView) bindings[5]
            , (View) bindings[3]
            );
        this.rootLayout.setTag(null);
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        // This assignment has to come before invalidateAll() below, because invalidateAll() forwards to the included
        // binding.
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
        // Because of this forwarding, one call marks both this binding and the included date-time
        // binding for rebinding.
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
            dirtyFlags = 0;
        }
        // Runs the nested binding's pending work after this binding's own flag has been cleared.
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
