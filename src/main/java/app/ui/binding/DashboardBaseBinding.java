/*
 * Abstract ViewDataBinding base for the dashboard layout. It holds public final references to the
 * root container, eight FrameLayout slots and fourteen included child bindings: seven content
 * cards and seven shimmer placeholders. A subclass supplies every reference through the protected
 * constructor. The constructor stores each reference and registers each child binding with
 * setContainedBinding, so a rebind that a child requests is routed through this binding. The
 * fields are final and set once, so callers can read them directly at any time after construction.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DashboardBaseBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout container;
    @NonNull
    public final EventTabBinding allEventsBinding;
    @NonNull
    public final FrameLayout allEventsSlot;
    @NonNull
    public final VisitorBinding allVisitorBinding;
    @NonNull
    public final FrameLayout allVisitorSlot;
    @NonNull
    public final StatBinding exclusiveBinding;
    @NonNull
    public final ExhibitorBinding exhibitorBinding;
    @NonNull
    public final FrameLayout exclusiveSlot;
    @NonNull
    public final MoreTop5Binding hostedBinding;
    @NonNull
    public final FrameLayout exhibitorSlot;
    @NonNull
    public final FrameLayout hostedSlot;
    @NonNull
    public final PlaceholderBinding shimmerEvents;
    @NonNull
    public final PlaceholderBinding shimmerVisitors;
    @NonNull
    public final PlaceholderBinding shimmerOversea;
    @NonNull
    public final PlaceholderBinding shimmerTrade;
    @NonNull
    public final PlaceholderBinding shimmerHosted;
    @NonNull
    public final PlaceholderBinding shimmerExclusive;
    @NonNull
    public final PlaceholderBinding shimmerExhibitor;
    /**
     * Unlike the other seven slots, this frame has no child binding paired with it, so the
     * constructor only stores it.
     */
    @NonNull
    public final FrameLayout summaryReportSlot;
    @NonNull
    public final OverseaTotalBinding overseaVisitorsBinding;
    @NonNull
    public final FrameLayout overseaSlot;
    @NonNull
    public final TradeMissionBaseBinding tradeMissionBinding;
    @NonNull
    public final FrameLayout tradeSlot;

    /**
     * The body assigns arguments by name, but the subclass supplies them by position. The
     * parameters fall into three groups: content bindings, shimmer placeholders, then frames.
     * Several share a type, so swapping two PlaceholderBinding or two FrameLayout arguments still
     * compiles and leaves a field pointing at the wrong view.
     */
    protected DashboardBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout container
        , EventTabBinding allEventsBinding
        , VisitorBinding allVisitorBinding
        , StatBinding exclusiveBinding
        , ExhibitorBinding exhibitorBinding
        , MoreTop5Binding hostedBinding
        , PlaceholderBinding shimmerEvents
        , PlaceholderBinding shimmerVisitors
        , PlaceholderBinding shimmerOversea
        , PlaceholderBinding shimmerTrade
        , PlaceholderBinding shimmerHosted
        , PlaceholderBinding shimmerExclusive
        , PlaceholderBinding shimmerExhibitor
        , OverseaTotalBinding overseaVisitorsBinding
        , TradeMissionBaseBinding tradeMissionBinding
        , FrameLayout allEventsSlot
        , FrameLayout allVisitorSlot
        , FrameLayout hostedSlot
        , FrameLayout exclusiveSlot
        , FrameLayout exhibitorSlot
        , FrameLayout overseaSlot
        , FrameLayout tradeSlot
        , FrameLayout summaryReportSlot
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.allEventsBinding = allEventsBinding;
        // Each child is registered right after its field is set. A child left unregistered would
        // not have this binding as its container, so its rebind requests would bypass the
        // dashboard.
        setContainedBinding(allEventsBinding);
        this.allVisitorBinding = allVisitorBinding;
        setContainedBinding(allVisitorBinding);
        this.exclusiveBinding = exclusiveBinding;
        setContainedBinding(exclusiveBinding);
        this.exhibitorBinding = exhibitorBinding;
        setContainedBinding(exhibitorBinding);
        this.hostedBinding = hostedBinding;
        setContainedBinding(hostedBinding);
        this.shimmerEvents = shimmerEvents;
        setContainedBinding(shimmerEvents);
        this.shimmerVisitors = shimmerVisitors;
        setContainedBinding(shimmerVisitors);
        this.shimmerOversea = shimmerOversea;
        setContainedBinding(shimmerOversea);
        this.shimmerTrade = shimmerTrade;
        setContainedBinding(shimmerTrade);
        this.shimmerHosted = shimmerHosted;
        setContainedBinding(shimmerHosted);
        this.shimmerExclusive = shimmerExclusive;
        setContainedBinding(shimmerExclusive);
        this.shimmerExhibitor = shimmerExhibitor;
        setContainedBinding(shimmerExhibitor);
        this.overseaVisitorsBinding = overseaVisitorsBinding;
        setContainedBinding(overseaVisitorsBinding);
        this.tradeMissionBinding = tradeMissionBinding;
        setContainedBinding(tradeMissionBinding);
        // Frames are plain views rather than bindings, so they are stored but not registered.
        this.allEventsSlot = allEventsSlot;
        this.allVisitorSlot = allVisitorSlot;
        this.hostedSlot = hostedSlot;
        this.exclusiveSlot = exclusiveSlot;
        this.exhibitorSlot = exhibitorSlot;
        this.overseaSlot = overseaSlot;
        this.tradeSlot = tradeSlot;
        this.summaryReportSlot = summaryReportSlot;
    }
}
