/*
 * Shows one event's exclusive-day attendance: a per-date list plus totals for attended, attend
 * percent and registered. onCreate reads the event, then setupView builds the adapter and calls
 * loadDays. loadDays posts the event ID and binds the ExclusiveDay result on success. Data loads
 * once each time the screen is created, with no pull-to-refresh.
 */
package com.dordefen.ditpquick.view.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dordefen.ditpquick.R;
import com.dordefen.ditpquick.model.Event;
import com.dordefen.ditpquick.model.ExclusiveDay;
import com.dordefen.ditpquick.utilities.ApiCallback;
import com.dordefen.ditpquick.utilities.BaseActivity;
import com.dordefen.ditpquick.utilities.LoadingDialog;
import com.dordefen.ditpquick.view.adapter.ExclusiveDayAdapter;

import app.ui.binding.ListSummaryBaseBinding;
import app.endpoints.ApiEndpoints;
import app.response.ExclusiveDayResponse;

import com.loopj.android.http.RequestParams;

public class DayExclusiveActivity extends BaseActivity {
    ExclusiveDayAdapter adapter;
    Event.EventsBean event;
    ListSummaryBaseBinding binding;

    void loadDays() {
        ExclusiveDayResponse response = new ExclusiveDayResponse(this);
        response.disableAlerts();
        final LoadingDialog loadingDialog = new LoadingDialog(this);
        RequestParams params = new RequestParams();
        params.put("eventID", event.getEventID());
        response.send(ApiEndpoints.exclusiveUrl, params, new ApiCallback() {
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
                ExclusiveDay exclusiveDay = response.exclusiveDay;
                adapter.setItems(exclusiveDay.getDates());
                binding.listView.setAdapter(adapter);
                // Attended and registered arrive as strings and are grouped by the default locale.
                // For example, "1500" shows as "1,500" in an English locale.
                binding.txtAttend.setText(String.format("%,d", Integer.parseInt(exclusiveDay.getAttend())));
                // The percent is shown as the server sent it, with "%" appended; it is not
                // computed on the device, unlike the trade mission summary.
                binding.txtPercent.setText(exclusiveDay.getAttendPercent() + "%");
                binding.txtRegister.setText(String.format("%,d", Integer.parseInt(exclusiveDay.getRegistered())));
            }
        });
    }

    /**
     * Must run after event is set, since loadDays reads its ID.
     */
    void setupView() {
        adapter = new ExclusiveDayAdapter(this);
        binding.listView.setLayoutManager(new LinearLayoutManager(this));
        binding.listView.setAdapter(adapter);
        loadDays();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_day_exclusive);
        screenName = "Day Exclusive";
        setupToolbar();
        setupBackButton();
        event = getIntent().getParcelableExtra(getString(R.string.key_event));
        setTitleText(event.getEventName());
        setupView();
    }
}
