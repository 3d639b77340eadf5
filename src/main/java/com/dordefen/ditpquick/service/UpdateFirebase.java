/*
 * Runs as an Android service that polls five HTTP endpoints and copies each result into the
 * Firebase Realtime Database under events/11. Constructing the service opens the database
 * reference and starts polling. A Handler reposts one Runnable every 65 seconds, and each run
 * issues all five requests. Each request's success callback reads the parsed model from its
 * response object and passes it to a write method. That method sets individual child values under
 * a section node such as oversea or tradeMission, and onDestroy stops the reposting.
 */
package com.dordefen.ditpquick.service;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;

import com.dordefen.ditpquick.model.AllEvent;
import com.dordefen.ditpquick.model.CheckIn;
import com.dordefen.ditpquick.model.Exhibitor;
import com.dordefen.ditpquick.model.Oversea;
import com.dordefen.ditpquick.model.TradeMission;
import com.dordefen.ditpquick.utilities.ApiCallback;
import com.dordefen.ditpquick.utilities.Logger;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import app.endpoints.ApiEndpoints;
import app.response.AllEventResponse;
import app.response.CheckInResponse;
import app.response.ExhibitorResponse;
import app.response.OverseaResponse;
import app.response.TradeMissionResponse;
import com.loopj.android.http.RequestParams;

public class UpdateFirebase extends Service {

    FirebaseDatabase database;

    DatabaseReference eventsRef;
    /**
     * Node events/11 that every write method builds on. The write methods shadow this name with a
     * local child reference.
     */
    DatabaseReference eventRef;

    /**
     * Both are kept in fields so onDestroy can remove the pending Runnable from the same Handler
     * that scheduled it.
     */
    Handler handler;
    Runnable runnable;

    /**
     * Polling starts as soon as the instance is constructed. Every field the write methods use
     * must therefore be assigned before the call to startPolling.
     */
    public UpdateFirebase() {
        database = FirebaseDatabase.getInstance();
        eventsRef = database.getReference("events");
        eventRef = eventsRef.child("11");

        startPolling();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // TODO: Return the communication channel to the service.
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public void onDestroy() {
        // The next run is removed so polling and writes end with the service.
        handler.removeCallbacks(runnable);
        super.onDestroy();
    }

    /**
     * Issues one round of all five requests, then creates the Handler and calls the Runnable
     * directly. That call issues a second round at once and schedules the next run 65 seconds
     * later.
     */
    void startPolling(){
        fetchOversea();
        fetchCheckIns();
        fetchExhibitors();
        fetchTradeMission();
        fetchAllEvents();

        // new Handler() binds to the Looper of the thread running this code, so every delayed run
        // executes on that thread.
        handler = new Handler();

        runnable = new Runnable() {
            @Override
            public void run() {
                // An exception from any fetch skips the fetches after it in that round, but it is
                // caught and ignored. The finally block still schedules the next run, so one
                // failure never stops the polling.
                try {
                    Logger.debug("EVENT_PASS", "Do");
                    fetchOversea();
                    fetchCheckIns();
                    fetchExhibitors();
                    fetchTradeMission();
                    fetchAllEvents();
                } catch (Exception e) {
                } finally {
                    //also call the same runnable to call it at regular interval
                    handler.postDelayed(this, 65000);
                }
            }
        };

        runnable.run();
    }

    /**
     * Builds the response handler and sets its options before send. On success, the callback reads
     * allEvent from that same response object, which is why the variable is final and captured by
     * the anonymous callback.
     */
    void fetchAllEvents(){
        final AllEventResponse allEventResponse = new AllEventResponse(this);
        allEventResponse.enableForwardAllResponses();
        allEventResponse.disableAlerts();
        // The endpoint is called with empty RequestParams. onStart and onFinish do nothing, so a
        // request that never reaches onSuccess writes nothing and leaves the previous values in
        // the database.
        allEventResponse.send(ApiEndpoints.fixedEventUrl + "app/api/realtimedbapi.asmx/getRealtimeDataAllEvent", new RequestParams(), new ApiCallback() {
            @Override
            public void onStart() {
                //empty
            }

            @Override
            public void onSuccess(byte[] responseBody) {
                writeAllEvents(allEventResponse.allEvent);
            }

            @Override
            public void onFinish() {
                //empty
            }
        });
    }

    /**
     * Follows the same pattern as fetchAllEvents, reading the parsed result from the checkIn field
     * after success.
     */
    void fetchCheckIns(){
        final CheckInResponse checkInResponse = new CheckInResponse(this);
        checkInResponse.enableForwardAllResponses();
        checkInResponse.disableAlerts();
        checkInResponse.send(ApiEndpoints.fixedEventUrl + "app/api/realtimedbapi.asmx/getRealtimeDataCheckIns", new RequestParams(), new ApiCallback() {
            @Override
            public void onStart() {
                //empty
            }

            @Override
            public void onSuccess(byte[] responseBody) {
                writeCheckIns(checkInResponse.checkIn);
            }

            @Override
            public void onFinish() {
                //empty
            }
        });
    }

    /**
     * Follows the same pattern, reading the exhibitor field after success.
     */
    void fetchExhibitors(){
        final ExhibitorResponse exhibitorResponse = new ExhibitorResponse(this);
        exhibitorResponse.enableForwardAllResponses();
        exhibitorResponse.disableAlerts();
        exhibitorResponse.send(ApiEndpoints.fixedEventUrl + "app/api/realtimedbapi.asmx/getRealtimeDataExhibitorToday", new RequestParams(), new ApiCallback() {
            @Override
            public void onStart() {
                //empty
            }

            @Override
            public void onSuccess(byte[] responseBody) {
                writeExhibitors(exhibitorResponse.exhibitor);
            }

            @Override
            public void onFinish() {
                //empty
            }
        });
    }

    /**
     * Follows the same pattern, reading the oversea field after success.
     */
    void fetchOversea(){
        final OverseaResponse overseaResponse = new OverseaResponse(this);
        overseaResponse.enableForwardAllResponses();
        overseaResponse.disableAlerts();
        overseaResponse.send(ApiEndpoints.fixedEventUrl + "app/api/realtimedbapi.asmx/getRealtimeDataOversea", new RequestParams(), new ApiCallback() {
            @Override
            public void onStart() {
                //empty
            }

            @Override
            public void onSuccess(byte[] responseBody) {
                writeOversea(overseaResponse.oversea);
            }

            @Override
            public void onFinish() {
                //empty
            }
        });
    }

    /**
     * Follows the same pattern, reading the tradeMission field after success.
     */
    void fetchTradeMission(){
        final TradeMissionResponse tradeMissionResponse = new TradeMissionResponse(this);
        tradeMissionResponse.enableForwardAllResponses();
        tradeMissionResponse.disableAlerts();
        tradeMissionResponse.send(ApiEndpoints.fixedEventUrl + "app/api/realtimedbapi.asmx/getTradeMission", new RequestParams(), new ApiCallback() {
            @Override
            public void onStart() {
                //empty
            }

            @Override
            public void onSuccess(byte[] responseBody) {
                writeTradeMission(tradeMissionResponse.tradeMission);
            }

            @Override
            public void onFinish() {
                //empty
            }
        });
    }

    /**
     * Stores each access point under its own ID with three separate setValue calls. Nodes are only
     * set here, never removed, so an access point missing from a later response keeps its last
     * values.
     */
    void writeAllEvents(AllEvent allEvent){
        DatabaseReference eventRef = this.eventRef.child("allEvent");

        for (AllEvent.AllEventBean event : allEvent.getAllEvent()) {
            eventRef.child(event.getAccessPointID()).child("accessPointID").setValue(event.getAccessPointID());
            eventRef.child(event.getAccessPointID()).child("accessPointName").setValue(event.getAccessPointName());
            eventRef.child(event.getAccessPointID()).child("value").setValue(event.getValue());
        }
    }

    void writeCheckIns(CheckIn checkIn){
        DatabaseReference eventRef = this.eventRef.child("checkIn");

        // The totals are overwritten each round. Each date entry is keyed by the bean's key field
        // rather than by its date text.
        eventRef.child("today").setValue(checkIn.getToday());
        eventRef.child("total").setValue(checkIn.getTotal());

        for (CheckIn.DatesBean date : checkIn.getDates()) {
            eventRef.child("dates").child(date.key).child("value").setValue(date.getTotal());
            eventRef.child("dates").child(date.key).child("date").setValue(date.getDate());
        }
    }

    /**
     * Writes only these two values of the exhibitor model.
     */
    void writeExhibitors(Exhibitor exhibitor){
        DatabaseReference eventRef = this.eventRef.child("exhibitorToday");

        eventRef.child("attend").setValue(exhibitor.getAttend());
        eventRef.child("company").setValue(exhibitor.getCompany());
    }

    void writeOversea(Oversea oversea){
        DatabaseReference eventRef = this.eventRef.child("oversea");

        eventRef.child("today").setValue(oversea.getToday());
        eventRef.child("total").setValue(oversea.getTotal());

        for (Oversea.DatesBean date : oversea.getDates()) {
            // Slashes are removed because Firebase treats a slash in a child key as a path
            // separator. For example, a date of a/b becomes key ab, whereas keeping the slash
            // would nest b under a.
            eventRef.child("dates").child(date.getDate().replace("/", "")).child("value").setValue(date.getValue());
            eventRef.child("dates").child(date.getDate().replace("/", "")).child("date").setValue(date.getDate());
        }

        // Trades are keyed by trade ID, so a trade that appears again updates its existing node in
        // place.
        for (Oversea.TradesBean trade : oversea.getTrades()) {
            eventRef.child("trades").child(trade.getTradeID()).child("country").setValue(trade.getCountry());
            eventRef.child("trades").child(trade.getTradeID()).child("tradeID").setValue(trade.getTradeID());
            eventRef.child("trades").child(trade.getTradeID()).child("value").setValue(trade.getValue());
        }
    }

    /**
     * Writes the three summary strings, then six values per day under that day's date key with
     * slashes removed. These are the six fields TradeMission.DatesBean carries.
     */
    void writeTradeMission(TradeMission tradeMission){
        DatabaseReference eventRef = this.eventRef.child("tradeMission");

        eventRef.child("attend").setValue(tradeMission.getAttend());
        eventRef.child("attendPercent").setValue(tradeMission.getAttendPercent());
        eventRef.child("registered").setValue(tradeMission.getRegistered());

        for (TradeMission.DatesBean date : tradeMission.getDates()) {
            // All six values of a day land under one node, because each write derives the same key
            // from getDate().
            eventRef.child("dates").child(date.getDate().replace("/", "")).child("att").setValue(date.getAtt());
            eventRef.child("dates").child(date.getDate().replace("/", "")).child("date").setValue(date.getDate());
            eventRef.child("dates").child(date.getDate().replace("/", "")).child("ex1").setValue(date.getEx1());
            eventRef.child("dates").child(date.getDate().replace("/", "")).child("ex2").setValue(date.getEx2());
            eventRef.child("dates").child(date.getDate().replace("/", "")).child("mission").setValue(date.getMission());
            eventRef.child("dates").child(date.getDate().replace("/", "")).child("reg").setValue(date.getReg());
        }
    }
}
