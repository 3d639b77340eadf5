/*
 * Binds the dashboard layout: a date-time header plus seven cards, each with a content include and
 * a shimmer placeholder in its own frame. The static tables tell mapBindings where to put every
 * view and include in a 25-entry array. The private constructor casts those entries into the base
 * class fields, clears view tags, keeps the root frame and date-time include, and calls
 * invalidateAll. The layout has no variables, so executeBindings only resets mDirtyFlags and
 * pushes pending work into the fifteen included bindings. hasPendingBindings stays true while this
 * binding or any of those fifteen is dirty.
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

public class DashboardBinding extends DashboardBaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * The layout's root view, taken from bindings[0].
     */
    private final FrameLayout rootFrame;
    // views
    @NonNull
    private final TimeBinding dateTimeBinding;
    /**
     * Guarded by synchronized (this). The initial -1 is overwritten by the invalidateAll call in
     * the constructor, so after construction only the invalidate-all bit 0x4000 (1L << 14 = 16384)
     * is set.
     */
    private long mDirtyFlags = -1L;

    static {
        // 25 is the length of the bindings array: tagged views at 0 to 8, included bindings at 9
        // to 23, and the id-found frame at 24.
        sIncludes = new ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(1, new String[]{"lay_date_time"},
                new int[]{9}, new int[]{R.layout.lay_date_time});
        // Each call names the parent view index, the include names, the array indices the child
        // bindings take, and their layout ids. For example, the frame at index 2 holds
        // lay_all_visitor at 10 and item_shimmer_dashboard at 11; these become allVisitorBinding
        // and shimmerVisitors.
        sIncludes.setIncludes(2, new String[]{"lay_all_visitor", "item_shimmer_dashboard"},
                new int[]{10, 11}, new int[]{R.layout.lay_all_visitor, R.layout.item_shimmer_dashboard});
        sIncludes.setIncludes(3, new String[]{"lay_oversea_visitors", "item_shimmer_dashboard"},
                new int[]{12, 13}, new int[]{R.layout.lay_oversea_visitors, R.layout.item_shimmer_dashboard});
        sIncludes.setIncludes(4, new String[]{"lay_trade_mission", "item_shimmer_dashboard"},
                new int[]{14, 15}, new int[]{R.layout.lay_trade_mission, R.layout.item_shimmer_dashboard});
        sIncludes.setIncludes(5, new String[]{"lay_hosted", "item_shimmer_dashboard"},
                new int[]{16, 17}, new int[]{R.layout.lay_hosted, R.layout.item_shimmer_dashboard});
        sIncludes.setIncludes(6, new String[]{"lay_exclusive", "item_shimmer_dashboard"},
                new int[]{18, 19}, new int[]{R.layout.lay_exclusive, R.layout.item_shimmer_dashboard});
        sIncludes.setIncludes(7, new String[]{"lay_all_events", "item_shimmer_dashboard"},
                new int[]{20, 21}, new int[]{R.layout.lay_all_events, R.layout.item_shimmer_dashboard});
        sIncludes.setIncludes(8, new String[]{"lay_exhibitor", "item_shimmer_dashboard"},
                new int[]{22, 23}, new int[]{R.layout.lay_exhibitor, R.layout.item_shimmer_dashboard});
        // The summary frame is the only view located by id rather than by tag, and it takes the
        // last index, 24.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_fair_stat, 24);
    }

    public DashboardBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view once and returns the array described by sIncludes and
        // sViewsWithIds. The private constructor then unpacks that array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    private DashboardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 14 is the local field count, which fixes the bit layout of mDirtyFlags used in
        // invalidateAll. Arguments are matched to the base constructor by position only. A frame
        // field and the include it holds are linked only by index (sIncludes): each slot and
        // shimmer below is the frame or placeholder of the card it is named after.
        super(bindingComponent, root, 14

                , (LinearLayout) bindings[1]
                , (EventTabBinding) bindings[20]
                , (VisitorBinding) bindings[10]
                , (StatBinding) bindings[18]
                , (ExhibitorBinding) bindings[22]
                , (MoreTop5Binding) bindings[16]
                , (PlaceholderBinding) bindings[21]
                , (PlaceholderBinding) bindings[11]
                , (PlaceholderBinding) bindings[13]
                , (PlaceholderBinding) bindings[15]
                , (PlaceholderBinding) bindings[17]
                , (PlaceholderBinding) bindings[19]
                , (PlaceholderBinding) bindings[23]
                , (OverseaTotalBinding) bindings[12]
                , (TradeMissionBaseBinding) bindings[14]
                , (FrameLayout) bindings[7]
                , (FrameLayout) bindings[2]
                , (FrameLayout) bindings[5]
                , (FrameLayout) bindings[6]
                , (FrameLayout) bindings[8]
                , (FrameLayout) bindings[3]
                , (FrameLayout) bindings[4]
                , (FrameLayout) bindings[24]
        );
        // Tag-located views get their marker cleared. bindings[24] came from sViewsWithIds and has
        // no tag, which is why summaryReportSlot is skipped.
        this.container.setTag(null);
        this.allEventsSlot.setTag(null);
        this.allVisitorSlot.setTag(null);
        this.hostedSlot.setTag(null);
        this.exclusiveSlot.setTag(null);
        this.exhibitorSlot.setTag(null);
        this.overseaSlot.setTag(null);
        this.tradeSlot.setTag(null);
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        // bindings[9] is the lay_date_time include that sits inside the container at index 1.
        this.dateTimeBinding = (TimeBinding) bindings[9];
        setContainedBinding(dateTimeBinding);

        // setRootTag lets this binding be found from the root view. invalidateAll then marks
        // everything dirty and requests the first rebind, so the views are populated by a later
        // executeBindings call.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are read under the same lock that invalidateAll and executeBindings use. The
        // child checks run outside the lock, and the first dirty child ends the scan.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (dateTimeBinding.hasPendingBindings()) {
            return true;
        }
        if (allVisitorBinding.hasPendingBindings()) {
            return true;
        }
        if (shimmerVisitors.hasPendingBindings()) {
            return true;
        }
        if (overseaVisitorsBinding.hasPendingBindings()) {
            return true;
        }
        if (shimmerExclusive.hasPendingBindings()) {
            return true;
        }
        if (tradeMissionBinding.hasPendingBindings()) {
            return true;
        }
        if (shimmerExhibitor.hasPendingBindings()) {
            return true;
        }
        if (hostedBinding.hasPendingBindings()) {
            return true;
        }
        if (shimmerHosted.hasPendingBindings()) {
            return true;
        }
        if (exclusiveBinding.hasPendingBindings()) {
            return true;
        }
        if (shimmerOversea.hasPendingBindings()) {
            return true;
        }
        if (allEventsBinding.hasPendingBindings()) {
            return true;
        }
        if (shimmerEvents.hasPendingBindings()) {
            return true;
        }
        if (exhibitorBinding.hasPendingBindings()) {
            return true;
        }
        if (shimmerTrade.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4000 is 1L << 14, the bit just above the 14 local field bits. The children are
            // invalidated after the lock is released, and requestRebind then schedules
            // executeBindings.
            mDirtyFlags = 0x4000L;
        }
        dateTimeBinding.invalidateAll();
        allVisitorBinding.invalidateAll();
        shimmerVisitors.invalidateAll();
        overseaVisitorsBinding.invalidateAll();
        shimmerExclusive.invalidateAll();
        tradeMissionBinding.invalidateAll();
        shimmerExhibitor.invalidateAll();
        hostedBinding.invalidateAll();
        shimmerHosted.invalidateAll();
        exclusiveBinding.invalidateAll();
        shimmerOversea.invalidateAll();
        allEventsBinding.invalidateAll();
        shimmerEvents.invalidateAll();
        exhibitorBinding.invalidateAll();
        shimmerTrade.invalidateAll();
        requestRebind();
    }


    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the children run. An invalidateAll made while the children
            // are being bound therefore leaves its bit set, instead of having it wiped by this
            // method.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each child's pending bindings immediately. The order here matches
        // the order used in invalidateAll and hasPendingBindings.
        ViewDataBinding.executeBindingsOn(dateTimeBinding);
        ViewDataBinding.executeBindingsOn(allVisitorBinding);
        ViewDataBinding.executeBindingsOn(shimmerVisitors);
        ViewDataBinding.executeBindingsOn(overseaVisitorsBinding);
        ViewDataBinding.executeBindingsOn(shimmerExclusive);
        ViewDataBinding.executeBindingsOn(tradeMissionBinding);
        ViewDataBinding.executeBindingsOn(shimmerExhibitor);
        ViewDataBinding.executeBindingsOn(hostedBinding);
        ViewDataBinding.executeBindingsOn(shimmerHosted);
        ViewDataBinding.executeBindingsOn(exclusiveBinding);
        ViewDataBinding.executeBindingsOn(shimmerOversea);
        ViewDataBinding.executeBindingsOn(allEventsBinding);
        ViewDataBinding.executeBindingsOn(shimmerEvents);
        ViewDataBinding.executeBindingsOn(exhibitorBinding);
        ViewDataBinding.executeBindingsOn(shimmerTrade);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so returning false means a change notification never
        // triggers a rebind.
        return false;
    }
}
