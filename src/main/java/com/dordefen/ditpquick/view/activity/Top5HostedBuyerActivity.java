/*
 * Shows a ranked list of either hosted buyers or exclusive entries for one event, chosen by the
 * type string in the launching intent. onCreate reads that type and the event parcel, builds only
 * the matching adapter, then starts the matching load. Pull-to-refresh repeats the same load
 * without the loading dialog. Each load posts the event ID, sorts the returned rows by attended
 * count, biggest first, gives them to the adapter and calls updateSummary. Tapping a row opens
 * TradeDetailActivity with the event and the tapped row.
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
import com.dordefen.ditpquick.model.Top5Exclusive;
import com.dordefen.ditpquick.utilities.ApiCallback;
import com.dordefen.ditpquick.utilities.BaseActivity;
import com.dordefen.ditpquick.utilities.LoadingDialog;
import com.dordefen.ditpquick.view.adapter.HostedBuyerAdapter;
import com.dordefen.ditpquick.view.adapter.Top5ExclusiveAdapter;

import app.ui.binding.Top5HostedBinding;
import app.endpoints.ApiEndpoints;
import app.listener.ItemClickListener;
import app.response.HostedBuyerResponse;
import app.response.Top5ExclusiveResponse;
import com.loopj.android.http.RequestParams;

import java.util.Collections;
import java.util.Comparator;

public class Top5HostedBuyerActivity extends BaseActivity {

    Top5HostedBinding binding;
    Event.EventsBean event;
    /**
     * Every branch compares this against R.string.reg_hosted. Any other value selects the
     * exclusive branch, including null when the extra is missing.
     */
    String type = "";

    /**
     * Only one of these two adapters is ever created, matching type; the other stays null. So type
     * must not change after onCreate, or a load would call setItems on a null adapter.
     */
    HostedBuyerAdapter hostedAdapter;
    Top5ExclusiveAdapter exclusiveAdapter;
    /**
     * Hold the last successful response for each mode. They are null until the first onSuccess,
     * which is the only caller of updateSummary, so the summary never reads an unloaded model.
     */
    Top5Exclusive exclusive;
    HostedBuyer hostedBuyer;

    /**
     * The flag only decides whether the dialog is shown. onFinish always dismisses it and stops
     * the swipe spinner, so a refresh-driven call still clears the spinner.
     */
    void loadExclusives(boolean isShowLoadingDialog) {

        Top5ExclusiveResponse response = new Top5ExclusiveResponse(this);
        RequestParams params = new RequestParams();
        params.put("eventID",event.getEventID());
        // A new dialog for each call, so each request shows and dismisses only its own dialog.
        LoadingDialog dialog = new LoadingDialog(this);
        response.send(ApiEndpoints.allExclusiveUrl, params, new ApiCallback() {

            @Override
            public void onStart() {
                if(isShowLoadingDialog){dialog.show();}
            }

            @Override
            public void onSuccess(byte[] bytes) {
                // Replaces the previous response in full, so a refresh drops rows the server no
                // longer returns.
                exclusive = response.top5Exclusive;
                // Highest attendance first
                Collections.sort(exclusive.getExclusives(), new Comparator<Top5Exclusive.ExclusivesBean>() {
                    @Override
                    public int compare(Top5Exclusive.ExclusivesBean o1, Top5Exclusive.ExclusivesBean o2) {
                        // Returns 1 when o1 has fewer attendees, so larger counts move up: "3"
                        // against "7" gives 1, placing "7" first. Equal counts return 0, and
                        // Collections.sort is stable, so ties keep server order. A non-numeric or
                        // null attended string makes parseInt throw inside onSuccess, and nothing
                        // here catches it.
                        return Integer.parseInt(o1.getAttended()) < Integer.parseInt(o2.getAttended()) ? 1
                                : Integer.parseInt(o1.getAttended()) == Integer.parseInt(o2.getAttended()) ? 0
                                : -1;
                    }
                });
                exclusiveAdapter.setItems(exclusive.getExclusives());
                // Setting the adapter again after setItems makes the RecyclerView rebind all rows
                // from the new list.
                binding.top5RecyclerView.setAdapter(exclusiveAdapter);
                updateSummary();
            }

            @Override
            public void onFinish() {
                binding.swipeRefresh.setRefreshing(false);
                dialog.dismiss();
            }
        });
    }

    /**
     * Same flow as loadExclusives, but it sends to allHbUrl and fills hostedBuyer and
     * hostedAdapter instead.
     */
    void loadHosted(boolean isShowLoadingDialog) {

        HostedBuyerResponse response = new HostedBuyerResponse(this);
        RequestParams params = new RequestParams();
        params.put("eventID",event.getEventID());
        LoadingDialog dialog = new LoadingDialog(this);
        response.send(ApiEndpoints.allHbUrl, params, new ApiCallback() {

            @Override
            public void onStart() {
                if(isShowLoadingDialog){dialog.show();}
            }

            @Override
            public void onSuccess(byte[] bytes) {
                hostedBuyer = response.hostedBuyer;
                // Highest attendance first
                Collections.sort(hostedBuyer.getHosteds(), new Comparator<HostedBuyer.HostedsBean>() {
                    @Override
                    public int compare(HostedBuyer.HostedsBean o1, HostedBuyer.HostedsBean o2) {
                        return Integer.parseInt(o1.getAttended()) < Integer.parseInt(o2.getAttended()) ? 1
                                : Integer.parseInt(o1.getAttended()) == Integer.parseInt(o2.getAttended()) ? 0
                                : -1;
                    }
                });
                hostedAdapter.setItems(hostedBuyer.getHosteds());
                binding.top5RecyclerView.setAdapter(hostedAdapter);
                updateSummary();
            }

            @Override
            public void onFinish() {
                binding.swipeRefresh.setRefreshing(false);
                dialog.dismiss();
            }
        });
    }

    /**
     * Must run before loadExclusives, because that method's onSuccess calls
     * exclusiveAdapter.setItems.
     */
    void setupExclusiveList() {
        exclusiveAdapter = new Top5ExclusiveAdapter(this);
        exclusiveAdapter.setItemClickListener(new ItemClickListener<Top5Exclusive.ExclusivesBean>() {
            @Override
            public void onItemClick(View view, int position, Top5Exclusive.ExclusivesBean object) {
                if (object != null) {
                    Intent i = new Intent(Top5HostedBuyerActivity.this, TradeDetailActivity.class);
                    // The event goes under the same key in both modes. The row goes under
                    // keyExclusive here and under keyHostedBuyer in the hosted list, which lets
                    // the detail screen tell the two apart.
                    i.putExtra(getString(R.string.key_event), event);
                    i.putExtra(getString(R.string.keyExclusive), object);
                    startActivity(i);
                }
            }
        });
        binding.top5RecyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.top5RecyclerView.setAdapter(exclusiveAdapter);
    }

    void setupHostedList() {
        hostedAdapter = new HostedBuyerAdapter(this);
        hostedAdapter.setItemClickListener(new ItemClickListener<HostedBuyer.HostedsBean>() {
            @Override
            public void onItemClick(View view, int position, HostedBuyer.HostedsBean object) {
                if (object != null) {
                    Intent i = new Intent(Top5HostedBuyerActivity.this, TradeDetailActivity.class);
                    i.putExtra(getString(R.string.key_event), event);
                    i.putExtra(getString(R.string.keyHostedBuyer), object);
                    startActivity(i);
                }
            }
        });
        binding.top5RecyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.top5RecyclerView.setAdapter(hostedAdapter);
    }

    /**
     * Uses the same type test as onCreate to pick the model. The percent string is shown exactly
     * as the server sends it, with only "%" added: "45" becomes "45%". Nothing is computed here.
     */
    void updateSummary() {

        if(getString(R.string.reg_hosted).equals(type)) {
            binding.attendText.setText(hostedBuyer.getAttend());
            binding.percentText.setText(hostedBuyer.getPercent() + "%");
            binding.registerText.setText(hostedBuyer.getRegistered());
        }else {
            binding.attendText.setText(exclusive.getAttend());
            binding.percentText.setText(exclusive.getPercent() + "%");
            binding.registerText.setText(exclusive.getRegistered());
        }

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_top5_hosted_buyer);


        setupToolbar();
        setupBackButton();


        // getStringExtra returns null when the extra is absent. Calling equals on the resource
        // string, not on type, keeps that null from throwing.
        type = getIntent().getStringExtra(getString(R.string.key_type_hosted));
        screenName = (getString(R.string.reg_hosted).equals(type))? "Top5 Hosted Buyer":"Top5 Exclusive";
        // The launching intent must carry this event. It is dereferenced on the next line and
        // again in every load.
        event = getIntent().getParcelableExtra(getString(R.string.key_event));
        setTitleText(event.getEventName());

        // The setup call must come before the load so the adapter exists when the response
        // arrives.
        if (getString(R.string.reg_hosted).equals(type)) {
            setupHostedList();
            loadHosted(true);
        }else{
            setupExclusiveList();
            loadExclusives(true);
        }


        binding.swipeRefresh.setColorSchemeColors(getResources().getColor(R.color.color_pull_to_refresh));
        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Passes false so only the pull-to-refresh spinner shows during a manual refresh,
                // not the dialog as well.
                if (getString(R.string.reg_hosted).equals(type)) {
                    loadHosted(false);
                }else{
                    loadExclusives(false);
                }
            }
        });


        // screenName was chosen from type above, so the heading matches the loaded list.
        binding.titleNameText.setText(screenName);
    }

}
