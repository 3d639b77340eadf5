/*
 * Shows every visitor of one event in a list, fetched from the visitor API and refreshed by
 * pulling down. onCreate reads the event from the intent extra, binds the layout and adapter, then
 * calls loadVisitors. loadVisitors posts the event ID and, when the call succeeds, hands the
 * parsed access points to the adapter. The event field must be set before any load or search,
 * since both read it. The search button passes the typed keyword and the same event on to
 * SearchVisitorActivity.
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
import com.dordefen.ditpquick.utilities.ApiCallback;
import com.dordefen.ditpquick.utilities.BaseActivity;
import com.dordefen.ditpquick.utilities.DateFormatter;
import com.dordefen.ditpquick.utilities.LoadingDialog;
import com.dordefen.ditpquick.view.adapter.AccessPointAdapter;

import app.ui.binding.AccessPointBinding;
import app.endpoints.ApiEndpoints;
import app.response.AccessPointListResponse;

import com.loopj.android.http.RequestParams;

public class AccessLogActivity extends BaseActivity {
    AccessPointBinding binding;
    AccessPointAdapter adapter;
    Event.EventsBean event;

    /**
     * Creates the adapter once, and each later load only swaps its items, so this must run before
     * loadVisitors.
     */
    private void setupRecyclerView() {
        adapter = new AccessPointAdapter(this);
        binding.accessPointList.setLayoutManager(new LinearLayoutManager(this));
        binding.accessPointList.setAdapter(adapter);
    }

    /**
     * Each call builds a new response object and loading dialog. A refresh while a request is
     * still running therefore starts a second request with its own dialog.
     */
    void loadVisitors() {
        AccessPointListResponse response = new AccessPointListResponse(this);
        RequestParams params = new RequestParams();
        params.put("eventID", event.getEventID());
        final LoadingDialog loadingDialog = new LoadingDialog(this);
        // Event 11 is served from a separate host
        response.send(event.getEventID().equals(getString(R.string.key_event_11))?ApiEndpoints.fixedEventUrl + "app/api/visitorapi.asmx/GetAllVisitor":ApiEndpoints.allVisitorUrl, params, new ApiCallback() {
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
                // The items come from the response object that send filled in, not from the raw
                // bytes. Setting the adapter again makes the list redraw with the new items.
                adapter.setItems(response.accessPoints);
                binding.accessPointList.setAdapter(adapter);
            }
        });
    }

    public void onClickSearch(View v) {
        // An empty keyword only shows a prompt dialog and opens nothing.
        if (!binding.searchEdit.getText().toString().isEmpty()) {
            Intent intent = new Intent(this, SearchVisitorActivity.class);
            intent.putExtra(getString(R.string.key_keyword), binding.searchEdit.getText().toString());
            intent.putExtra(getString(R.string.key_event), event);
            startActivity(intent);
        } else {
            DateFormatter.showOkDialog(this, getString(R.string.please_enter_keyword), null);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        screenName = "All Visitor";
        binding = DataBindingUtil.setContentView(this, R.layout.activity_access_log);
        setupToolbar();
        setupBackButton();
        setupRecyclerView();
        event = getIntent().getParcelableExtra(getString(R.string.key_event));
        setTitleText(event.getEventName());
        loadVisitors();

        binding.swipeRefresh.setColorSchemeColors(getResources().getColor(R.color.color_pull_to_refresh));
        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadVisitors();
                // The spinner is cleared at once because the loading dialog shows progress
                // instead.
                binding.swipeRefresh.setRefreshing(false);
            }
        });
    }
}
