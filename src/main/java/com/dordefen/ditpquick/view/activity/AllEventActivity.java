/*
 * Lists one event's access-point filters in an expandable list where only one filter is selected
 * at a time. onCreate reads the event, then loadFilters posts its ID. On success it stores the
 * returned filters and builds a new adapter around them. Expanding a row clears the old selection
 * and selects that row's filter, and pulling to refresh reruns the whole load.
 */
package com.dordefen.ditpquick.view.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bignerdranch.expandablerecyclerview.Adapter.ExpandableRecyclerAdapter;
import com.dordefen.ditpquick.R;
import com.dordefen.ditpquick.model.Event;
import com.dordefen.ditpquick.model.FilterAllEvent;
import com.dordefen.ditpquick.utilities.ApiCallback;
import com.dordefen.ditpquick.utilities.BaseActivity;
import com.dordefen.ditpquick.utilities.LoadingDialog;
import com.dordefen.ditpquick.view.adapter.FilterAdapter;

import app.ui.binding.SwipeListBinding;
import app.endpoints.ApiEndpoints;
import app.response.FilterListResponse;

import com.loopj.android.http.RequestParams;

import java.util.List;

public class AllEventActivity extends BaseActivity{
    FilterAdapter adapter;
    List<FilterAllEvent> filters;
    Event.EventsBean event;
    SwipeListBinding binding;

    /**
     * The request goes out before any adapter exists, so the list stays empty until the first
     * successful reply.
     */
    void loadFilters(){
        FilterListResponse response = new FilterListResponse(this);
        RequestParams params = new RequestParams();
        params.put("eventID",event.getEventID());
        final LoadingDialog loadingDialog = new LoadingDialog(this);
        // Event 11 is served from a separate host
        response.send(event.getEventID().equals(getString(R.string.key_event_11))?ApiEndpoints.fixedEventUrl + "app/api/accesspointapi.asmx/GetAccessPointFilter":ApiEndpoints.accessPointFilterUrl,params, new ApiCallback() {
            @Override
            public void onStart(){
                loadingDialog.show();
            }

            @Override
            public void onFinish() {
                loadingDialog.dismiss();
            }

            @Override
            public void onSuccess(byte[] responseBody) {
                // filters must be set before setupAdapter, because both the new adapter and the
                // expand listener read it.
                filters = response.filterEvents;
                setupAdapter();
            }
        });
    }

    /**
     * Every load replaces the old adapter with a new one, which also drops any earlier selection.
     */
    void setupAdapter(){
        adapter = new FilterAdapter(this,filters);
        adapter.setExpandCollapseListener(new ExpandableRecyclerAdapter.ExpandCollapseListener() {
            // Collapsing does nothing, so the last expanded filter stays selected.
            @Override
            public void onListItemCollapsed(int i) {

            }

            @Override
            public void onListItemExpanded(int i) {
                FilterAllEvent filterAllEvent = filters.get(i);
                adapter.clearSelection();
                adapter.selectFilter(filterAllEvent);
            }
        });
        binding.list.setLayoutManager(new LinearLayoutManager(this));
        binding.list.setAdapter(adapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_all_event);
        screenName = "Filter All Event";
        setupToolbar();
        setupBackButton();
        event = getIntent().getParcelableExtra(getString(R.string.key_event));
        setTitleText(event.getEventName());
        loadFilters();
        binding.swipeRefresh.setColorSchemeColors(getResources().getColor(R.color.color_pull_to_refresh));
        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadFilters();
                // The spinner is cleared at once because the loading dialog shows progress
                // instead.
                binding.swipeRefresh.setRefreshing(false);
            }
        });
    }
}
