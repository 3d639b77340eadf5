/*
 * Lists the trade missions of one event, ranked by attended count. Above the list it shows attend,
 * registered and an attendance percentage computed on the device. onCreate prepares the list,
 * reads the event parcel and loads; pull-to-refresh reloads without the dialog. Requests go to
 * allTmUrl, except for event key_event_11, which uses the GetAllTM path under fixedEventUrl.
 * Tapping a row opens TradeDetailActivity with the event and that trade.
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
import com.dordefen.ditpquick.model.Trade;
import com.dordefen.ditpquick.utilities.ApiCallback;
import com.dordefen.ditpquick.utilities.BaseActivity;
import com.dordefen.ditpquick.utilities.LoadingDialog;
import com.dordefen.ditpquick.utilities.Logger;
import com.dordefen.ditpquick.view.adapter.TradeMissionAdapter;

import app.ui.binding.TradeTop5Binding;
import app.endpoints.ApiEndpoints;
import app.listener.ItemClickListener;
import app.response.TradeResponse;
import com.loopj.android.http.RequestParams;

import java.util.Collections;
import java.util.Comparator;

public class Top5TradeMissionActivity extends BaseActivity {

    TradeTop5Binding binding;
    TradeMissionAdapter adapter;
    /**
     * Replaced by the response model on each successful load; updateSummary reads from it.
     */
    Trade trade = new Trade();
    Event.EventsBean event;

    /**
     * The flag only controls showing the dialog. onFinish always dismisses it and stops the
     * refresh spinner.
     */
    void loadTradeMissions(boolean isShowDialog) {
        TradeResponse response = new TradeResponse(this);

        RequestParams params = new RequestParams();
        params.put("eventID", event.getEventID());
        LoadingDialog dialog = new LoadingDialog(this);
        String url = ApiEndpoints.allTmUrl;

        // Only key_event_11 switches the endpoint. The eventID parameter is still sent either way.
        if(event.getEventID().equals(getString(R.string.key_event_11))){
            url = ApiEndpoints.fixedEventUrl + "app/api/tmapi.asmx/GetAllTM";
        }
        response.send(url, params, new ApiCallback() {

            @Override
            public void onStart() {
                if(isShowDialog){dialog.show();}
            }

            @Override
            public void onSuccess(byte[] bytes) {
                trade = response.trade;
                // Highest attendance first
                Collections.sort(trade.getTrades(), new Comparator<Trade.TradesBean>() {
                    @Override
                    public int compare(Trade.TradesBean o1, Trade.TradesBean o2) {
                        // Returns 1 when o1 has fewer attendees, so "12" is placed before "5". An
                        // unparsable attended string throws here, outside any catch.
                        return Integer.parseInt(o1.getAttended()) < Integer.parseInt(o2.getAttended()) ? 1
                                : Integer.parseInt(o1.getAttended()) == Integer.parseInt(o2.getAttended()) ? 0
                                : -1;
                    }
                });
                adapter.setTrades(trade.getTrades());
                binding.list.setAdapter(adapter);
                updateSummary();
            }
            @Override
            public void onFinish() {
                dialog.dismiss();
                binding.swipeRefresh.setRefreshing(false);
            }
        });
    }

    /**
     * Must run before loadTradeMissions, since onSuccess calls adapter.setTrades.
     */
    void setupList(){
        adapter = new TradeMissionAdapter(this);
        adapter.setItemClickListener(new ItemClickListener<Trade.TradesBean>() {
            @Override
            public void onItemClick(View view, int position, Trade.TradesBean object) {
                if(object!=null){
                    Intent i = new Intent(Top5TradeMissionActivity.this,TradeDetailActivity.class);
                    i.putExtra(getString(R.string.key_event),event );
                    i.putExtra(getString(R.string.key_trade),object);
                    startActivity(i);
                }
            }
        });
        binding.list.setLayoutManager(new LinearLayoutManager(this));
        binding.list.setAdapter(adapter);
    }

    void updateSummary(){
        binding.txtAttend.setText(trade.getAttend());
        try {
            // The percentage is attend×100/registered, rounded up. With attend 37 and registered
            // 120, 3700/120 = 30.83, shown as "31%". With registered "0" and attend above zero,
            // the division gives Infinity, and the int cast turns it into Integer.MAX_VALUE. A
            // non-numeric or null field throws and is caught, leaving the percent text unchanged.
            int percent = (int)Math.ceil((Double.parseDouble(trade.getAttend())*100)/Double.parseDouble(trade.getRegistered()));
            binding.txtPercent.setText(percent+"%");
            Logger.debug("EVENT_PASS","percen "+(Double.parseDouble(trade.getAttend())*100)/Double.parseDouble(trade.getRegistered()));
        }catch (Exception e){}
        // Set after the try, so the registered count is still shown when the percentage cannot be
        // computed.
        binding.txtRegister.setText(trade.getRegistered());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_top5_trade_mission);

        screenName = "Top5 Trade Mission";
        setupToolbar();
        setupBackButton();

        // setupList does not use event, so it can run before the event is read. The event must be
        // read before loadTradeMissions, which dereferences it.
        setupList();
        event = getIntent().getParcelableExtra(getString(R.string.key_event));
        setTitleText(event.getEventName());
        loadTradeMissions(true);

        binding.swipeRefresh.setColorSchemeColors(getResources().getColor(R.color.color_pull_to_refresh));
        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Passes false so the spinner is the only loading indicator during a manual
                // refresh.
                loadTradeMissions(false);
            }
        });

    }
}
