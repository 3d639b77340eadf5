/*
 * Abstract binding base for the trade mission card. It exposes the card's root LinearLayout, a
 * blank view, a frame, an inner LinearLayout and three outlined text values as public final
 * fields. DashboardBinding holds an instance of this type as tradeMissionBinding, taken from the
 * lay_trade_mission include.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dordefen.ditpquick.utilities.OutLineTextView;

public abstract class TradeMissionBaseBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final View layMoreBlank;
    @NonNull
    public final FrameLayout layMoreTop5;
    @NonNull
    public final LinearLayout layTbTradeMission;
    @NonNull
    public final OutLineTextView txtAttendTradeMission;
    @NonNull
    public final OutLineTextView txtPercentTradeMission;
    @NonNull
    public final OutLineTextView txtRegisterTradeMission;

    /**
     * The three OutLineTextView parameters share a type, so only their order (attend, percent,
     * register) keeps them apart.
     */
    protected TradeMissionBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout rootLayout
        , View layMoreBlank
        , FrameLayout layMoreTop5
        , LinearLayout layTbTradeMission
        , TextView textView8
        , OutLineTextView txtAttendTradeMission
        , OutLineTextView txtPercentTradeMission
        , OutLineTextView txtRegisterTradeMission
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.layMoreBlank = layMoreBlank;
        this.layMoreTop5 = layMoreTop5;
        this.layTbTradeMission = layTbTradeMission;
        this.txtAttendTradeMission = txtAttendTradeMission;
        this.txtPercentTradeMission = txtPercentTradeMission;
        this.txtRegisterTradeMission = txtRegisterTradeMission;
    }
}
