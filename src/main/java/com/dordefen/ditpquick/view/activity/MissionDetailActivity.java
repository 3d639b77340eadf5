/*
 * Shows one account's check-in log for an event, with the first check-in date and time above the
 * list. The event and the chosen account both come in as parcelable extras. setupRecyclerView
 * attaches an empty MissionLogAdapter. loadMissionDetail then chooses both the identifying
 * parameter and the URL from the event ID and the account level. On success it fills the list and
 * calls showCheckInTimes. Pull-to-refresh simply calls loadMissionDetail again.
 */
package com.dordefen.ditpquick.view.activity;

import android.os.Bundle;
import android.util.Log;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dordefen.ditpquick.R;
import com.dordefen.ditpquick.model.Event;
import com.dordefen.ditpquick.model.Mission;
import com.dordefen.ditpquick.model.MissionLog;
import com.dordefen.ditpquick.model.User;
import com.dordefen.ditpquick.utilities.ApiCallback;
import com.dordefen.ditpquick.utilities.BaseActivity;
import com.dordefen.ditpquick.utilities.DateFormatter;
import com.dordefen.ditpquick.utilities.LoadingDialog;
import com.dordefen.ditpquick.utilities.Logger;
import com.dordefen.ditpquick.view.adapter.MissionLogAdapter;

import app.ui.binding.MissionBinding;
import app.endpoints.ApiEndpoints;
import app.response.MissionLogResponse;
import com.loopj.android.http.RequestParams;

public class MissionDetailActivity extends BaseActivity {
    MissionBinding binding;
    MissionLogAdapter adapter;

    Event.EventsBean event;
    Mission.MissionAccountsBean accountBean;
    MissionLog missionLog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_mission_detail);
        this.screenName = "Mission Detail";

        event = getIntent().getParcelableExtra(getString(R.string.key_event));
        // accountBean is the account that SearchVisitorActivity put under key_mission_bean. Its ID
        // or email becomes the request parameter.
        accountBean = getIntent().getParcelableExtra(getString(R.string.key_mission_bean));

        setupViews();
        setupListeners();
        setTitleText(event.getEventName());
        setupRecyclerView();
        loadMissionDetail();

        binding.swipeRefresh.setColorSchemeColors(getResources().getColor(R.color.color_pull_to_refresh));
        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadMissionDetail();
                // The swipe spinner is stopped right after the request is sent, not in onFinish.
                // The loading dialog covers the wait instead.
                binding.swipeRefresh.setRefreshing(false);
            }
        });


    }

    private void setupRecyclerView() {
        adapter = new MissionLogAdapter(this);

        binding.missionList.setLayoutManager(new LinearLayoutManager(this));
        binding.missionList.setAdapter(adapter);
    }

    /**
     * The parameter name depends on the account level. A hosted account sends accountID with the
     * account ID. An exclusive account sends registerID with the same ID, so an ID of "42" gives
     * registerID=42. Every other level sends accountEmail with the email. eventID is always added.
     */
    void loadMissionDetail(){
        final MissionLogResponse missionLogResponse = new MissionLogResponse(this);
        RequestParams params = new RequestParams();

        String keyParam = "";
        String paramValue = "";

        // the account is identified differently per account level
        if(User.getInstance(this).getAccountLevel().toLowerCase().equals(getString(R.string.reg_hosted))){
            paramValue = accountBean.getAccountID();
            keyParam = "accountID";
        }
        else if(User.getInstance(this).getAccountLevel().toLowerCase().equals(getString(R.string.reg_exclusive))){
            paramValue = accountBean.getAccountID();
            keyParam = "registerID";
        }else{
            paramValue = accountBean.getAccountEmail();
            keyParam = "accountEmail";
        }
        params.put(keyParam,paramValue);
        params.put("eventID",event.getEventID());

        final LoadingDialog loadingDialog = new LoadingDialog(this);

        Log.d("App",User.getInstance(this).getAccountLevel());

        // An event ID equal to key_event_11 takes priority over the account level and uses the
        // fixed path on fixedEventUrl. Otherwise a hosted account uses hostedDetailUrl, an
        // exclusive account uses exclusiveLogUrl, and any other level uses missionDetailUrl. The
        // parameter name chosen above still follows the account level in every case.
        String url = event.getEventID().equals(getString(R.string.key_event_11))?ApiEndpoints.fixedEventUrl + "portal/api/tmapi.asmx/GetMissionDetail":
                User.getInstance(this).getAccountLevel().toLowerCase().equals(getString(R.string.reg_hosted))
                        ? ApiEndpoints.hostedDetailUrl:
                        User.getInstance(this).getAccountLevel().toLowerCase().equals(getString(R.string.reg_exclusive))
                                ? ApiEndpoints.exclusiveLogUrl:
                                ApiEndpoints.missionDetailUrl;

        Logger.debug("EVENT_PASS","url "+url);
        Logger.debug("EVENT_PASS","parameter "+params);
        missionLogResponse.send(url, params, new ApiCallback() {
            @Override
            public void onStart() {
                loadingDialog.show();
            }

            @Override
            public void onSuccess(byte[] response) {
                // The parsed log is kept in a field because showCheckInTimes reads it after this
                // callback.
                missionLog = missionLogResponse.missionLog;
                adapter.setItems(missionLog.getLog());
                binding.missionList.setAdapter(adapter);
                showCheckInTimes();
            }

            @Override
            public void onFinish() {
                loadingDialog.dismiss();
            }
        });
    }

    /**
     * Sets the account name, then treats firstCheckIn as a number of type long and formats it
     * twice, as a dd/MM/yyyy date and as an HH:mm time. An empty value leaves both views
     * unchanged. A non-numeric value makes Long.parseLong throw NumberFormatException.
     */
    void showCheckInTimes(){
        binding.missionName.setText(accountBean.getAccountName());
        if(!missionLog.getFirstCheckIn().isEmpty()){
            binding.dateCheckin.setText(DateFormatter.format(Long.parseLong(missionLog.getFirstCheckIn()),"dd/MM/yyyy",this,false));
        }
        if(!missionLog.getFirstCheckIn().isEmpty()){
            binding.timeCheckin.setText(DateFormatter.format(Long.parseLong(missionLog.getFirstCheckIn()),"HH:mm",this,false));
        }
    }
}
