/*
 * Searches the accounts that attended an event by keyword and opens the detail screen for the one
 * chosen. onCreate prepares the list, reads the event, and runs a first search with the keyword
 * extra from the intent. onClickSearch runs the search again with the typed text. A row click
 * passes both the event and the tapped account to MissionDetailActivity.
 */
package com.dordefen.ditpquick.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dordefen.ditpquick.R;
import com.dordefen.ditpquick.model.Event;
import com.dordefen.ditpquick.model.Mission;
import com.dordefen.ditpquick.utilities.ApiCallback;
import com.dordefen.ditpquick.utilities.BaseActivity;
import com.dordefen.ditpquick.utilities.DateFormatter;
import com.dordefen.ditpquick.utilities.LoadingDialog;
import com.dordefen.ditpquick.view.adapter.MissionAccountAdapter;

import app.ui.binding.SearchBinding;
import app.endpoints.ApiEndpoints;
import app.listener.ItemClickListener;
import app.response.MissionResponse;
import com.loopj.android.http.RequestParams;

public class SearchVisitorActivity extends BaseActivity {
    SearchBinding binding;
    MissionAccountAdapter adapter;
    Event.EventsBean event;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_search_visitor);
        this.screenName = "Search";

        setupViews();
        setupListeners();
        setupList();
        // The event must be read before searchVisitors, which puts its ID into the request. The
        // click listener reads the event field only when a row is tapped, so setupList can run
        // before this line.
        event = getIntent().getParcelableExtra(getString(R.string.key_event));
        searchVisitors(getIntent().getStringExtra(getString(R.string.key_keyword)));

    }

    /**
     * The listener ignores null items, so a row click opens MissionDetailActivity only for a real
     * account.
     */
    private void setupList() {
        adapter = new MissionAccountAdapter(this);
        adapter.setItemClickListener(new ItemClickListener<Mission.MissionAccountsBean>() {
            @Override
            public void onItemClick(View view, int position, Mission.MissionAccountsBean item) {
                if(item!=null){
                    Intent intent = new Intent(SearchVisitorActivity.this,MissionDetailActivity.class);
                    intent.putExtra(getString(R.string.key_event),event);
                    intent.putExtra(getString(R.string.key_mission_bean),item);
                    startActivity(intent);
                }
            }
        });
        binding.listSearch.setLayoutManager(new LinearLayoutManager(this));
        binding.listSearch.setAdapter(adapter);
    }

    void searchVisitors(String keyword){
        final MissionResponse missionResponse = new MissionResponse(this);
        RequestParams params = new RequestParams();
        params.put("eventID",event.getEventID());
        params.put("keyword",keyword);

        final LoadingDialog loadingDialog = new LoadingDialog(this);

        // The same event-ID check as in MissionDetailActivity applies here. key_event_11 uses the
        // fixed path on fixedEventUrl, and every other event uses searchAttendedUrl.
        String url = event.getEventID().equals(getString(R.string.key_event_11))?ApiEndpoints.fixedEventUrl + "portal/api/attendedapi.asmx/GetSearchAttended":ApiEndpoints.searchAttendedUrl;
        missionResponse.send(url, params, new ApiCallback() {
            @Override
            public void onStart() {
                loadingDialog.show();
            }

            @Override
            public void onSuccess(byte[] response) {
                // Each successful search replaces the adapter's items with the parsed mission
                // accounts rather than adding to them.
                adapter.setItems(missionResponse.mission.getMissionAccounts());
                binding.listSearch.setAdapter(adapter);
            }

            @Override
            public void onFinish() {
                loadingDialog.dismiss();
            }
        });
    }

    public void onClickSearch(View view){
        // Only an empty box is refused, with an OK dialog. Text made only of spaces is not empty
        // and is sent as the keyword.
        if(!binding.edtSearch.getText().toString().isEmpty()){
            searchVisitors(binding.edtSearch.getText().toString());
        }else{
            DateFormatter.showOkDialog(this,getString(R.string.please_enter_keyword),null);
        }
    }
}
