/*
 * Shows the attendance detail of one event for a trade mission center, a hosted-buyer country or
 * an exclusive country, depending on which extra arrives. onCreate reads the extras, attaches the
 * list and calls loadDetail. loadDetail picks the request key and endpoint from those extras. On
 * success it stores the result in mission, sorts its accounts by status, hands them to the adapter
 * and fills the summary counts. The two click sorters later re-sort that same list in place.
 * Swipe-to-refresh repeats the load, and tapping an account opens MissionDetailActivity with the
 * event and that account.
 */
package com.dordefen.ditpquick.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dordefen.ditpquick.R;
import com.dordefen.ditpquick.model.Event;
import com.dordefen.ditpquick.model.HostedBuyer;
import com.dordefen.ditpquick.model.Mission;
import com.dordefen.ditpquick.model.Top5Exclusive;
import com.dordefen.ditpquick.model.Trade;
import com.dordefen.ditpquick.utilities.ApiCallback;
import com.dordefen.ditpquick.utilities.BaseActivity;
import com.dordefen.ditpquick.utilities.LoadingDialog;
import com.dordefen.ditpquick.utilities.Logger;
import com.dordefen.ditpquick.view.adapter.AccessLogAdapter;

import app.endpoints.ApiEndpoints;
import app.listener.ItemClickListener;
import app.response.MissionResponse;
import app.ui.binding.FilterListBinding;
import com.loopj.android.http.RequestParams;

import java.util.Collections;
import java.util.Comparator;

/**
 * Class responsible to showing Trade Mission's Details
 * <p>
 * Action flow: Showing Trade Mission Details
 */

public class TradeDetailActivity extends BaseActivity {

    /**
     * At least one of trade, hostedBuyer and exclusive must be set for loadDetail; with all three
     * null it dereferences hostedBuyer and throws.
     */
    Trade.TradesBean trade;
    HostedBuyer.HostedsBean hostedBuyer;
    Top5Exclusive.ExclusivesBean exclusive;

    Event.EventsBean event;
    /**
     * Null until the first successful load; the sort handlers check this before touching it.
     */
    Mission mission;

    FilterListBinding binding;
    AccessLogAdapter adapter;

    /**
     * Sends an asynchronous request and returns at once; the list and summary change only in
     * onSuccess.
     */
    void loadDetail() {

        MissionResponse response = new MissionResponse(this);
        RequestParams params = new RequestParams();
        // A trade gives key "tradeID" with its trade ID. Otherwise the key is "countryID", with
        // the exclusive's country ID when present, else the hosted buyer's.
        params.put(trade != null ? "tradeID" : "countryID",
                trade != null ? trade.getTradeID() : (exclusive != null ? exclusive.getCountryID() : hostedBuyer.getCountryID()));
        params.put("eventID", event.getEventID());
        final LoadingDialog dialog = new LoadingDialog(this);
        // The event whose ID matches key_event_11 always goes to the fixed-event URL. Otherwise a
        // hosted buyer wins over an exclusive, and the trade-mission URL is the fallback. The
        // parameter above checks exclusive before hostedBuyer, so with both set they disagree.
        response.send(event.getEventID().equals(getString(R.string.key_event_11)) ? ApiEndpoints.fixedEventUrl + "api/tmapi.asmx/GetTMDetail" : (hostedBuyer != null ? ApiEndpoints.hbDetailUrl : (exclusive != null ? ApiEndpoints.exclusiveByCountryUrl : ApiEndpoints.tmDetailUrl)), params, new ApiCallback() {
            @Override
            public void onStart() {
                dialog.show();
            }

            @Override
            public void onSuccess(byte[] body) {
                // Takes the mission held on the response object; the sort handlers read this field
                // later.
                mission = response.mission;
                // Sort
                Collections.sort(mission.getMissionAccounts(), new Comparator<Mission.MissionAccountsBean>() {
                    @Override
                    public int compare(Mission.MissionAccountsBean lhs, Mission.MissionAccountsBean rhs) {
                        // Returning 1 when lhs has the lower status puts higher statuses first:
                        // statuses 0, 2, 1 become 2, 1, 0. Collections.sort is stable, so accounts
                        // with equal status keep their earlier order.
                        if (lhs.getStatus() < rhs.getStatus())
                            return 1;
                        if (lhs.getStatus() == rhs.getStatus())
                            return 0;
                        return -1;
                    }
                });
                adapter.setAccounts(mission.getMissionAccounts());
                // Setting the adapter again makes the list rebind every row from the newly sorted
                // accounts.
                binding.list.setAdapter(adapter);
                showSummary();
            }

            @Override
            public void onFinish() {
                dialog.dismiss();
            }
        });
    }

    /**
     * Must run after binding is assigned, because it uses binding.list.
     */
    void setupList() {
        adapter = new AccessLogAdapter(this);
        adapter.setItemClickListener(new ItemClickListener<Mission.MissionAccountsBean>() {
            @Override
            public void onItemClick(View view, int position, Mission.MissionAccountsBean missionAccountsBean) {
                // A click that yields no bean opens nothing.
                if (missionAccountsBean != null) {
                    Intent intent = new Intent(TradeDetailActivity.this, MissionDetailActivity.class);
                    intent.putExtra(getString(R.string.key_event), event);
                    intent.putExtra(getString(R.string.key_mission_bean), missionAccountsBean);
                    startActivity(intent);
                }
            }
        });
        // Uses a vertical linear layout, one account per row.
        binding.list.setLayoutManager(new LinearLayoutManager(this));
        binding.list.setAdapter(adapter);
    }

    /**
     * Rate is rounded up: 7 attended of 9 registered is 77.78, shown as 78%. A non-numeric count
     * is logged and leaves txtPercent unchanged. A registered count of 0 throws nothing; double
     * division gives Infinity or NaN, which the int cast turns into Integer.MAX_VALUE or 0.
     */
    void showSummary() {
        binding.txtTm.setText("TM [" + mission.getMission() + "]");
        binding.txtEx2.setText("EX1 [" + mission.getEx1() + "]");
        binding.txtEx1.setText("EX2 [" + mission.getEx2() + "]");
        // Shows the raw strings from the response, even when they are not numbers.
        binding.txtAttend.setText(mission.getAttended());
        binding.txtRegister.setText(mission.getRegistered());
        try {
            double attended = Double.parseDouble(mission.getAttended());
            double registered = Double.parseDouble(mission.getRegistered());
            double rate = (attended * 100) / registered;
            // Rounding up shows any fraction as the next whole percent: 1 attended of 3 registered
            // is 33.33, shown as 34%.
            int res = (int) Math.ceil(rate);
            binding.txtPercent.setText(res + "%");
        } catch (Exception e) {
            Logger.error("EVENT_PASS", "Exception " + e.getLocalizedMessage());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding is assigned before setupList and loadDetail, which both use it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_trade_detail);
        screenName = "Trade Detail";
        trackScreen();
        setupToolbar();

        // event is required; setTitleText and loadDetail dereference it.
        event = getIntent().getParcelableExtra(getString(R.string.key_event));
        trade = getIntent().getParcelableExtra(getString(R.string.key_trade));
        hostedBuyer = getIntent().getParcelableExtra(getString(R.string.keyHostedBuyer));
        exclusive = getIntent().getParcelableExtra(getString(R.string.keyExclusive));

        setTitleText(event.getEventName());
        setupList();
        loadDetail();

        // Header name comes from whichever extra arrived: trade, then hosted buyer, then exclusive.
        if (trade != null) {
            binding.txtCenterName.setText(trade.getName());
        } else if (hostedBuyer != null) {
            binding.txtCenterName.setText(hostedBuyer.getName());
        } else if(exclusive !=null){
            binding.txtCenterName.setText(exclusive.getCountryName());
        }

        binding.swipeRefresh.setColorSchemeColors(getResources().getColor(R.color.color_pull_to_refresh));
        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // loadDetail is asynchronous, so the spinner is stopped at once and the loading
                // dialog shows progress instead.
                loadDetail();
                binding.swipeRefresh.setRefreshing(false);
            }
        });

    }

    /**
     * Sorts by account name, ascending and case-sensitive. Does nothing until a load has
     * succeeded, since mission is null until then.
     */
    public void onClickName(View view) {
        if (mission == null)
            return;
        Collections.sort(mission.getMissionAccounts(), new Comparator<Mission.MissionAccountsBean>() {
            @Override
            public int compare(Mission.MissionAccountsBean lhs, Mission.MissionAccountsBean rhs) {
                return lhs.getAccountName().compareTo(rhs.getAccountName());
            }
        });
        adapter.setAccounts(mission.getMissionAccounts());
        binding.list.setAdapter(adapter);
    }

    /**
     * Same status ordering that is applied after each load; nothing before the first one.
     */
    public void onClickStatus(View view) {
        if (mission == null)
            return;
        Collections.sort(mission.getMissionAccounts(), new Comparator<Mission.MissionAccountsBean>() {
            @Override
            public int compare(Mission.MissionAccountsBean lhs, Mission.MissionAccountsBean rhs) {
                if (lhs.getStatus() < rhs.getStatus())
                    return 1;
                if (lhs.getStatus() == rhs.getStatus())
                    return 0;
                return -1;
            }
        });
        adapter.setAccounts(mission.getMissionAccounts());
        binding.list.setAdapter(adapter);
    }
}
