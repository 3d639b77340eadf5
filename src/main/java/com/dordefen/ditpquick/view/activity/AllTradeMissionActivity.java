/*
 * Shows one event's trade missions sorted by name, with a summary of attendance totals. onCreate
 * builds the adapter first, then reads the event and the isTrade flag from the intent and starts
 * loadTrades. On success the trade object from the response is stored and its list is sorted in
 * place. The list is then handed to the adapter, and bindSummary copies the totals into the header
 * views. Tapping a row opens TradeDetailActivity with the event and that row, unless isTrade was
 * passed as true.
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
import com.dordefen.ditpquick.view.adapter.TradeAdapter;

import app.ui.binding.TradeMissionBinding;
import app.endpoints.ApiEndpoints;
import app.listener.ItemClickListener;
import app.response.TradeResponse;

import com.loopj.android.http.RequestParams;

import java.util.Collections;
import java.util.Comparator;

public class AllTradeMissionActivity extends BaseActivity {
    TradeMissionBinding binding;
    TradeAdapter adapter;
    Trade trade;
    Event.EventsBean event;
    /**
     * Read from the intent in onCreate; when true, tapping a row does nothing.
     */
    boolean isTrade = false;

    void loadTrades() {
        TradeResponse response = new TradeResponse(this);
        RequestParams params = new RequestParams();
        params.put("eventID", event.getEventID());
        final LoadingDialog loadingDialog = new LoadingDialog(this);
        // Event 11 is served from a separate host
        response.send(event.getEventID().equals(getString(R.string.key_event_11))?ApiEndpoints.fixedEventUrl + "app/api/tmapi.asmx/GetAllTM":ApiEndpoints.allTmUrl, params, new ApiCallback() {
            @Override
            public void onStart() {
                loadingDialog.show();
            }

            @Override
            public void onFinish() {
                loadingDialog.dismiss();
            }

            @Override
            public void onSuccess(byte[] responseBody) {
                trade = response.trade;
                // Sorts the list held by the response object in place using String.compareTo. That
                // comparison is case-sensitive, so "Zeta" sorts before "alpha".
                Collections.sort(trade.getTrades(), new Comparator<Trade.TradesBean>() {
                    @Override
                    public int compare(Trade.TradesBean o1, Trade.TradesBean o2) {
                        return o1.getName().compareTo(o2.getName());
                    }
                });
                adapter.setItems(trade.getTrades());
                binding.list.setAdapter(adapter);
                bindSummary();
            }
        });
    }

    /**
     * Called before the event is read in onCreate. This works because the click listener reads the
     * event field only when a row is tapped.
     */
    void setupAdapter() {
        adapter = new TradeAdapter(this);
        adapter.setItemClickListener(new ItemClickListener<Trade.TradesBean>() {
            @Override
            public void onItemClick(View view, int position, Trade.TradesBean data) {
                if (!isTrade) {
                    // Rows without data are skipped, so no detail screen opens without a trade.
                    if (data != null) {
                        Intent intent = new Intent(AllTradeMissionActivity.this, TradeDetailActivity.class);
                        intent.putExtra(getString(R.string.key_event), event);
                        intent.putExtra(getString(R.string.key_trade), data);
                        startActivity(intent);
                    }
                }
            }
        });
        binding.list.setLayoutManager(new LinearLayoutManager(this));
        binding.list.setAdapter(adapter);
    }

    /**
     * Needs trade to be set, so it is called only from the success callback.
     */
    void bindSummary() {
        binding.txtAttend.setText(trade.getAttend());
        // If either count does not parse as a number, the exception is swallowed and the percent
        // text keeps its previous value, while the other fields are still set.
        try {
            // Share of registered visitors who attended, rounded up. For example, attend "37" and
            // registered "120" give 3700 / 120 = 30.83, shown as "31%".
            int percent = (int) Math.ceil((Double.parseDouble(trade.getAttend()) * 100) / Double.parseDouble(trade.getRegistered()));
            binding.txtPercent.setText(percent + "%");
        } catch (Exception ignored) {
        }
        binding.txtRegister.setText(trade.getRegistered());
        // This figure is the size of the returned list, not a total sent by the server.
        binding.txtNo.setText(trade.getTrades().size() + "");
        binding.txtTm.setText(trade.getMissionTotal());
        binding.txtEx1.setText(trade.getEx1Total());
        binding.txtEx2.setText(trade.getEx2Total());
        binding.txtCheckIn.setText(trade.getAttend());
        binding.txtAtt.setText(trade.getAccessTotal());
        binding.txtReg.setText(trade.getRegistered());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_all_trade_mission);
        screenName = "By Trade Mission";
        setupToolbar();
        setupBackButton();
        setupAdapter();
        event = getIntent().getParcelableExtra(getString(R.string.key_event));
        isTrade = getIntent().getBooleanExtra(getString(R.string.keyIsTrade), false);
        setTitleText(event.getEventName());
        loadTrades();
        binding.swipeRefresh.setColorSchemeColors(getResources().getColor(R.color.color_pull_to_refresh));
        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadTrades();
                binding.swipeRefresh.setRefreshing(false);
            }
        });
    }

}
