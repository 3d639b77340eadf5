/*
 * Base data binding that exposes the mission layout's views as public final fields.
 * MissionBindingImpl casts entries of its nine-slot binding array and passes them in parameter
 * order, so this argument order and those slot numbers must change together.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dordefen.ditpquick.utilities.OutLineTextView;

/**
 * Base binding for the mission list layout.
 */
public abstract class MissionBinding extends ViewDataBinding {

    protected MissionBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout root, RecyclerView listMission, SwipeRefreshLayout swipeRefresh, OutLineTextView txtDateCheckin, OutLineTextView txtMissionName, OutLineTextView txtTimeCheckin, View view) {
        super(_bindingComponent, _root, _localFieldCount);
        // root is slot 1, the LinearLayout that hosts the included date/time layout, not the
        // FrameLayout at slot 0.
        rootLayout = root;
        missionList = listMission;
        this.swipeRefresh = swipeRefresh;
        dateCheckin = txtDateCheckin;
        missionName = txtMissionName;
        timeCheckin = txtTimeCheckin;
    }

    public final LinearLayout rootLayout;

    public final RecyclerView missionList;

    public final SwipeRefreshLayout swipeRefresh;

    public final OutLineTextView dateCheckin;

    public final OutLineTextView missionName;

    public final OutLineTextView timeCheckin;

}
