/*
 * Lists the events available to the signed-in account and sends a tapped event to one of three
 * screens. onCreate builds the views and puts an empty EventAdapter on the RecyclerView.
 * loadEvents then posts the account level from the User singleton and, on success, hands the
 * parsed events to that adapter. Tapping an event points ApiEndpoints at that event's API domain
 * before the next activity starts. onLogout clears the stored credentials after confirmation and
 * goes back to LoginActivity.
 */
package com.dordefen.ditpquick.view.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dordefen.ditpquick.R;
import com.dordefen.ditpquick.model.Event;
import com.dordefen.ditpquick.model.User;
import com.dordefen.ditpquick.utilities.ApiCallback;
import com.dordefen.ditpquick.utilities.BaseActivity;
import com.dordefen.ditpquick.utilities.DateFormatter;
import com.dordefen.ditpquick.utilities.LoadingDialog;
import com.dordefen.ditpquick.view.adapter.EventAdapter;

import app.ui.binding.AbstractEventListBinding;
import app.endpoints.ApiEndpoints;
import app.listener.ItemClickListener;
import app.response.EventResponse;
import com.loopj.android.http.RequestParams;

public class MainActivity extends BaseActivity {
    AbstractEventListBinding binding;
    EventAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_main);
        this.screenName = "Event List";
        setupViews();
        setupListeners();
        setupEventList();
        loadEvents();

    }


    @Override
    public void onLogout() {
        // Clearing the credentials and navigating happen only inside the listener passed to
        // showYesNoDialog, so nothing changes unless that listener runs.
        DateFormatter.showYesNoDialog(this, getString(R.string.are_you_sure_to_logout), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Setting the username and password to empty strings makes LoginActivity's
                // auto-login check fail, so the login form is shown instead of an immediate login.
                User user = new User();
                user.setUser(user,MainActivity.this);
                user.setPassword("",MainActivity.this);
                user.setUsername("",MainActivity.this);

                startActivity(new Intent(MainActivity.this,LoginActivity.class));
                // finish drops this screen so Back from the login form cannot return to the event
                // list.
                finish();
            }
        });
    }

    void loadEvents(){
        final EventResponse eventResponse = new EventResponse(this);
        final LoadingDialog loadingDialog = new LoadingDialog(this);
        RequestParams params = new RequestParams();
        // The account level from the User singleton is the only parameter of this request.
        params.put("accountLevel",User.getInstance(this).getAccountLevel());
        eventResponse.send(ApiEndpoints.organizerUrl + "mobile/eventList", params, new ApiCallback() {
            @Override
            public void onStart() {
                loadingDialog.show();
            }

            @Override
            public void onSuccess(byte[] response) {
                // eventResponse.event is read only after send reports success, and the adapter is
                // attached again with the new list.
                adapter.setEvent(eventResponse.event);
                binding.listEvent.setAdapter(adapter);
            }

            @Override
            public void onFinish() {
                loadingDialog.dismiss();
            }
        });
    }


    /**
     * The adapter is created and attached empty before loadEvents runs. The RecyclerView therefore
     * has an adapter while the request is still pending, and onSuccess can fill it.
     */
    void setupEventList(){
        adapter = new EventAdapter(this);
        binding.listEvent.setLayoutManager(new LinearLayoutManager(this));
        binding.listEvent.setAdapter(adapter);
        adapter.setItemClickListener(new ItemClickListener<Event.EventsBean>() {
            @Override
            public void onItemClick(View view, int position, Event.EventsBean item) {
                if(item!=null){
                    // The base URL in ApiEndpoints is changed to the tapped event's API domain
                    // before the next screen starts.
                    ApiEndpoints.setBaseUrl(item.getApidomain());

                    User user = User.getInstance(MainActivity.this);
                    Intent intent;
                    Log.d("App",user.getAccountLevel());
                    // the menu shown depends on the account level
                    if(user.getAccountLevel().toLowerCase().equals(getString(R.string.trade_mission))){
                        intent = new Intent(MainActivity.this,TradeMenuActivity.class);
                    }else if(user.getAccountLevel().toLowerCase().equals(getString(R.string.reg_hosted))
                            || user.getAccountLevel().toLowerCase().equals(getString(R.string.reg_exclusive))){
                        intent = new Intent(MainActivity.this,DashBoardActivity.class);
                    }
                    else{
                        intent = new Intent(MainActivity.this,MenuUserActivity.class);
                    }
                    // The event travels as a parcelable extra under key_event, and
                    // MenuUserActivity reads it back with that key.
                    intent.putExtra(getString(R.string.key_event),item);
                    startActivity(intent);

                }
            }
        });
    }
}
