/*
 * Shows today's and total oversea figures for one event, plus countries ranked by trade value. For
 * the event whose ID equals R.string.key_event_11, data comes from Firebase Realtime Database
 * under events/<eventID>/oversea. There, today and total are live listeners kept until onDestroy,
 * while trades are read once. Every other event uses one API request for all three, turning each
 * Oversea.TradesBean into a Trade.TradesBean with the country as its name. Both paths clear and
 * refill the shared trades list, sort it by value and hand it to a newly created
 * OverseaTradeAdapter.
 */
package com.dordefen.ditpquick.view.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dordefen.ditpquick.R;
import com.dordefen.ditpquick.model.Event;
import com.dordefen.ditpquick.model.Oversea;
import com.dordefen.ditpquick.model.Trade;
import com.dordefen.ditpquick.utilities.ApiCallback;
import com.dordefen.ditpquick.utilities.BaseActivity;
import com.dordefen.ditpquick.utilities.LoadingDialog;
import com.dordefen.ditpquick.utilities.Logger;
import com.dordefen.ditpquick.view.adapter.OverseaTradeAdapter;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import app.ui.binding.Top5Binding;
import app.endpoints.ApiEndpoints;
import app.response.OverseaResponse;
import com.loopj.android.http.RequestParams;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;

public class Top5OverseaActivity extends BaseActivity {

    Event.EventsBean event;
    Top5Binding binding;

    /**
     * Shared by both loading paths. It is cleared before each fill, then passed to the adapter.
     */
    ArrayList<Trade.TradesBean> trades = new ArrayList<>();

    FirebaseDatabase database;
    /**
     * These references and listeners are assigned only on the Firebase path. On the API path they
     * stay null, which is why onDestroy checks the listeners before removing them.
     */
    DatabaseReference eventsRef,eventRef;
    DatabaseReference todayRef,totalRef,tradesRef;
    ValueEventListener todayListener,totalListener,tradesListener;

    /**
     * Used for every event except key_event_11. It fills the totals and the list from one response
     * and has no refresh or live updates.
     */
    void loadFromApi(){

        OverseaTradeAdapter adapter = new OverseaTradeAdapter(this);

        binding.listTop5.setLayoutManager(new LinearLayoutManager(this));

        OverseaResponse response = new OverseaResponse(this);
        response.disableAlerts();
        response.enableForwardAllResponses();
        RequestParams params = new RequestParams();
        params.put("eventID",event.getEventID());

        LoadingDialog dialog = new LoadingDialog(this);
        response.send(ApiEndpoints.realtimeOverseaUrl, params, new ApiCallback() {

            @Override
            public void onStart() {
                dialog.show();
            }

            @Override
            public void onSuccess(byte[] bytes) {
                // A single catch covers the whole body, so any failure stops the remaining steps
                // silently. For example, a non-numeric value in the third trade leaves today and
                // total already set, but the list is never given to the adapter.
                try {
                    Oversea oversea = response.oversea;
                    // The "%,d" pattern groups thousands with the default locale's separator:
                    // "1234567" shows as "1,234,567" in an English locale.
                    binding.txtToday.setText(String.format("%,d",Integer.parseInt(oversea.getToday())));
                    binding.txtTotal.setText(String.format("%,d",Integer.parseInt(oversea.getTotal())));
                    trades.clear();
                    for(int i=0;i<oversea.getTrades().size();i++){
                        Oversea.TradesBean overseaTrade = oversea.getTrades().get(i);
                        Trade.TradesBean trade = new Trade.TradesBean();
                        trade.setTradeID(overseaTrade.getTradeID());
                        // The country is stored as the name, so the shared adapter can show
                        // oversea rows with the same Trade.TradesBean type as trade missions.
                        trade.setName(overseaTrade.getCountry());
                        trade.setValue(Integer.parseInt(overseaTrade.getValue()));
                        trades.add(trade);
                    }
                    // Highest value first
                    Collections.sort(trades, new Comparator<Trade.TradesBean>() {
                        @Override
                        public int compare(Trade.TradesBean o1, Trade.TradesBean o2) {
                            // Returns 1 when o1 is smaller, so 1200 is placed before 500. Values
                            // are already ints, so no parsing happens here.
                            return o1.getValue() < o2.getValue() ? 1
                                    : o1.getValue() == o2.getValue() ? 0
                                    : -1;
                        }
                    });
                    adapter.setItems(trades);
                    binding.listTop5.setAdapter(adapter);
                }catch (Exception e){}
            }

            @Override
            public void onFinish() {
                dialog.dismiss();
            }
        });

    }

    /**
     * Both figures are read from children of the same events/<eventID>/oversea node.
     */
    void listenOversea(){
        DatabaseReference ref = eventRef.child("oversea");
        listenToday(ref);
        listenTotal(ref);
    }

    /**
     * addValueEventListener calls onDataChange with the current value and again on every later
     * change until the listener is removed in onDestroy. A missing node gives null, and the text
     * is then left unchanged.
     */
    void listenToday(DatabaseReference ref){
        todayRef = ref.child("today");
        todayListener = new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                try {
                    String today = dataSnapshot.getValue(String.class);
                    if (today != null) {
                        binding.txtToday.setText(String.format("%,d",Integer.parseInt(today)));
                    }
                }catch (Exception e){}
            }
            @Override
            public void onCancelled(DatabaseError databaseError) {
            }
        };
        // Kept in fields so onDestroy can detach this exact listener from this exact reference.
        todayRef.addValueEventListener(todayListener);
    }

    void listenTotal(DatabaseReference ref){
        totalRef = ref.child("total");
        totalListener = new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                try {
                    String total = dataSnapshot.getValue(String.class);
                    if (total != null) {
                        binding.txtTotal.setText(String.format("%,d",Integer.parseInt(total)));
                    }
                }catch (Exception e){}
            }
            @Override
            public void onCancelled(DatabaseError databaseError) {
            }
        };
        totalRef.addValueEventListener(totalListener);
    }

    /**
     * Reads trades once with a single-value listener. Firebase detaches such a listener after it
     * fires, so the list does not update live and onDestroy has no need to remove it.
     */
    void loadTrades(){

        OverseaTradeAdapter adapter = new OverseaTradeAdapter(this);

        binding.listTop5.setLayoutManager(new LinearLayoutManager(this));

        tradesRef = eventRef.child("oversea").child("trades");

        tradesListener = new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {

                trades.clear();

                for(DataSnapshot child: dataSnapshot.getChildren()){
                    // Each child has its own try, so a malformed child is logged and skipped while
                    // the others are still listed. Each child is read as a map with string values
                    // under the keys tradeID, country and value.
                    try {
                        HashMap<String, String> values = (HashMap) child.getValue();
                        Trade.TradesBean trade = new Trade.TradesBean();
                        trade.setTradeID(values.get("tradeID"));
                        trade.setName(values.get("country"));
                        trade.setValue(Integer.parseInt(values.get("value")));
                        trades.add(trade);
                    }catch (Exception e){
                        Logger.error("EVENT_PASS","Exception "+e.getMessage());
                    }
                }


                // Highest value first
                Collections.sort(trades, new Comparator<Trade.TradesBean>() {
                    @Override
                    public int compare(Trade.TradesBean o1, Trade.TradesBean o2) {
                        return o1.getValue() < o2.getValue() ? 1
                                : o1.getValue() == o2.getValue() ? 0
                                : -1;
                    }
                });

                // Runs even when every child failed, and then shows an empty list.
                adapter.setItems(trades);
                binding.listTop5.setAdapter(adapter);

            }
            @Override
            public void onCancelled(DatabaseError databaseError) { }
        };
        tradesRef.addListenerForSingleValueEvent(tradesListener);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_top5_oversea);

        screenName = "Top5 Oversea";
        setupToolbar();
        setupBackButton();

        event = getIntent().getParcelableExtra(getString(R.string.key_event));
        setTitleText(event.getEventName());


        // The event ID decides the data source: this one resource value selects Firebase, and
        // every other ID selects the API.
        if(event.getEventID().equals(getString(R.string.key_event_11))){
            database = FirebaseDatabase.getInstance();
            eventsRef = database.getReference("events");
            eventRef = eventsRef.child(event.getEventID());
            listenOversea();
            loadTrades();

        }else{
            loadFromApi();
        }

    }

    /**
     * Removes only the two live listeners. The checks skip the removal on the API path, where
     * neither listener nor reference was ever assigned.
     */
    @Override
    protected void onDestroy() {
        if(todayListener!=null){
            todayRef.removeEventListener(todayListener);
        }
        if(totalListener!=null){
            totalRef.removeEventListener(totalListener);
        }
        super.onDestroy();
    }

}
