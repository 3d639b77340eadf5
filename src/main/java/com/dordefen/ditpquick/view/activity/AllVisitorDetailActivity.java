/*
 * Shows realtime check-in counts for one event: today's count and the overall total in the header,
 * with a per-date list below. onCreate reads the event, then setupView creates the adapter and
 * starts loadCheckIns. loadCheckIns posts the event ID and binds the parsed CheckIn on success.
 * There is no pull-to-refresh, so data loads once each time the screen is created.
 */
package com.dordefen.ditpquick.view.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dordefen.ditpquick.R;
import com.dordefen.ditpquick.model.CheckIn;
import com.dordefen.ditpquick.model.Event;
import com.dordefen.ditpquick.utilities.ApiCallback;
import com.dordefen.ditpquick.utilities.BaseActivity;
import com.dordefen.ditpquick.utilities.LoadingDialog;
import com.dordefen.ditpquick.view.adapter.CheckInDateAdapter;

import app.ui.binding.TopListBinding;
import app.endpoints.ApiEndpoints;
import app.response.CheckInResponse;

import com.loopj.android.http.RequestParams;

public class AllVisitorDetailActivity extends BaseActivity {
    CheckInDateAdapter adapter;
    Event.EventsBean event;
    TopListBinding binding;

    void loadCheckIns() {
        CheckInResponse response = new CheckInResponse(this);
        response.disableAlerts();
        final LoadingDialog loadingDialog = new LoadingDialog(this);
        RequestParams params = new RequestParams();
        params.put("eventID", event.getEventID());
        response.send(ApiEndpoints.realtimeCheckInsUrl, params, new ApiCallback() {
            @Override
            public void onStart() {
                loadingDialog.show();
            }

            @Override
            public void onFinish() {
                loadingDialog.dismiss();
            }

            @Override
            public void onError(String message) {
                super.onError(message);
            }

            @Override
            public void onSuccess(byte[] responseBody) {
                CheckIn checkIn = response.checkIn;
                adapter.setItems(checkIn.getDates());
                binding.list.setAdapter(adapter);
                // Counts arrive as strings and are shown with digit grouping from the default
                // locale. For example, "12345" becomes "12,345" in an English locale.
                binding.txtToday.setText(String.format("%,d", Integer.parseInt(checkIn.getToday())));
                binding.txtTotal.setText(String.format("%,d", Integer.parseInt(checkIn.getTotal())));
            }
        });
    }

    /**
     * Must run after event is set in onCreate, since the load it starts reads the event ID.
     */
    void setupView() {
        adapter = new CheckInDateAdapter(this);
        binding.list.setLayoutManager(new LinearLayoutManager(this));
        binding.list.setAdapter(adapter);
        loadCheckIns();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_all_visitor_detail);
        screenName = "Detail All Visitor";
        setupToolbar();
        setupBackButton();
        event = getIntent().getParcelableExtra(getString(R.string.key_event));
        setTitleText(event.getEventName());
        setupView();
    }
}
