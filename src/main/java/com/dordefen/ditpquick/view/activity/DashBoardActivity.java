/*
 * Shows a live statistics dashboard for one event, passed in through the launching intent. It
 * fills visitor, overseas, trade-mission, hosted, exclusive, exhibitor and access-point cards from
 * one of two sources. For one configured event ID, onCreate attaches Firebase Realtime Database
 * listeners under events/<eventID> and starts the UpdateFirebase service; the REST path never
 * runs. For every other event, onResume calls refresh, which posts REST requests for each card and
 * schedules itself again every 30 s until onStop or onDestroy removes the pending run. Each card
 * starts behind a shimmer placeholder that the first data it receives replaces, with an entrance
 * animation. Click handlers open detail screens for the same event.
 */
package com.dordefen.ditpquick.view.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.dordefen.ditpquick.R;
import com.dordefen.ditpquick.model.AllEvent;
import com.dordefen.ditpquick.model.CheckIn;
import com.dordefen.ditpquick.model.Event;
import com.dordefen.ditpquick.model.Exclusive;
import com.dordefen.ditpquick.model.Exhibitor;
import com.dordefen.ditpquick.model.FirebaseValue;
import com.dordefen.ditpquick.model.HostedDashBoard;
import com.dordefen.ditpquick.model.Oversea;
import com.dordefen.ditpquick.model.TradeMission;
import com.dordefen.ditpquick.model.User;
import com.dordefen.ditpquick.service.UpdateFirebase;
import com.dordefen.ditpquick.utilities.ApiCallback;
import com.dordefen.ditpquick.utilities.BaseActivity;
import com.dordefen.ditpquick.utilities.DateFormatter;
import com.dordefen.ditpquick.utilities.Logger;
import com.dordefen.ditpquick.view.dashboard.AccessPointDashboardView;
import com.dordefen.ditpquick.view.dashboard.DateValueDashboardView;
import com.dordefen.ditpquick.view.dashboard.HostedDashboardView;
import com.dordefen.ditpquick.view.dashboard.TradeMissionDashboardView;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;

import app.ui.binding.DashboardBaseBinding;
import app.endpoints.ApiEndpoints;
import app.response.AllEventResponse;
import app.response.CheckInResponse;
import app.response.ExclusiveResponse;
import app.response.ExhibitorResponse;
import app.response.HostedDashBoardResponse;
import app.response.OverseaResponse;
import app.response.TradeMissionResponse;
import com.loopj.android.http.RequestParams;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;

/**
 * Expects the launching intent to carry a parcelable event under the key_event string key, because
 * onCreate and nearly every method dereference event without a null check.
 */
public class DashBoardActivity extends BaseActivity {

    /**
     * The event being shown, read once in onCreate; its ID drives every request and the choice
     * between live and polled data, and it is passed on unchanged to each detail screen.
     */
    Event.EventsBean event;
    /**
     * Generated binding for activity_dash_board; each card is reached through a nested binding,
     * each shimmer placeholder through a shimmer field, and each card's outer container through a
     * slot field.
     */
    DashboardBaseBinding binding;

    /**
     * Set only on the live Firebase path; eventsRef points at the "events" root, under which each
     * event has its own subtree.
     */
    FirebaseDatabase database;
    DatabaseReference eventsRef;

    /**
     * The events/<eventID> node; every setup and listen method reads children of this node, so it
     * must be assigned before any of them run.
     */
    DatabaseReference eventRef;

    /**
     * Each Ref/Listener pair keeps the exact node and listener attached with
     * addValueEventListener, so onDestroy can detach that same pair; both stay null on the polled
     * path.
     */
    DatabaseReference checkInTodayRef;
    ValueEventListener checkInTodayListener;

    DatabaseReference checkInTotalRef;
    ValueEventListener checkInTotalListener;

    DatabaseReference overseaTodayRef;
    ValueEventListener overseaTodayListener;

    DatabaseReference overseaTotalRef;
    ValueEventListener overseaTotalListener;

    DatabaseReference tradeAttendRef;
    ValueEventListener tradeAttendListener;

    DatabaseReference tradeRegisteredRef;
    ValueEventListener tradeRegisteredListener;

    DatabaseReference tradeAttendPercentRef;
    ValueEventListener tradeAttendPercentListener;



    DatabaseReference exhibitorAttendRef;
    ValueEventListener exhibitorAttendListener;

    DatabaseReference exhibitorCompanyRef;
    ValueEventListener exhibitorCompanyListener;

    /**
     * The handler and runnable behind the pending 30 s auto-refresh; refresh replaces both on each
     * call, and onStop and onDestroy cancel through the stored pair.
     */
    Handler refreshHandler;
    Runnable refreshRunnable;

    /**
     * One-shot flags for the polled cards: false means the card is still hidden behind its
     * shimmer. The first successful response sets a flag, swaps the shimmer for the card and plays
     * the entrance animation once; later refreshes only rewrite the numbers. A flag that is still
     * false also makes the next request hide the card again first.
     */
    boolean checkInAnimated = false;
    boolean overseaAnimated = false;
    boolean tradeMissionAnimated = false;
    boolean hostedAnimated = false;
    boolean exclusiveAnimated = false;
    boolean allEventAnimated = false;
    boolean exhibitorAnimated = false;

    /**
     * Opens the all-event breakdown for the same event, passing the event object under the same
     * key this activity reads.
     */
    public void onClickDays(View v) {
        Intent intent = new Intent(this, AllEventActivity.class);
        intent.putExtra(getString(R.string.key_event), event);
        startActivity(intent);
    }

    /**
     * Opens the visitor detail screen for the same event.
     */
    public void onClickDaysAllVisitor(View v) {
        Intent intent = new Intent(this, AllVisitorDetailActivity.class);
        intent.putExtra(getString(R.string.key_event), event);
        startActivity(intent);
    }

    public void onClickSummaryReport(View v) {
        if (event.getSummary_report_url() != null && (event.getSummary_report_url().startsWith("http://") || event.getSummary_report_url().startsWith("https://"))) {
            new CustomTabsIntent.Builder()
                    .setToolbarColor(ContextCompat.getColor(this, R.color.colorPrimary))
                    .setSecondaryToolbarColor(ContextCompat.getColor(this, R.color.colorPrimary))
                    .setShowTitle(true)
                    .build().launchUrl(this, Uri.parse(event.getSummary_report_url()));
        }
    }

    public void onClickTop5Exclusive(View v) {
        Intent intent = new Intent(this, DayExclusiveActivity.class);
        intent.putExtra(getString(R.string.key_event), event);
        startActivity(intent);
    }

    /**
     * Opens the top-five hosted buyer list; besides the event it passes the reg_hosted string as
     * the type, so the target screen receives the hosted type explicitly.
     */
    public void onClickTop5Hosted(View v) {
        Intent intent = new Intent(this, Top5HostedBuyerActivity.class);
        intent.putExtra(getString(R.string.key_event), event);
        intent.putExtra(getString(R.string.key_type_hosted), getString(R.string.reg_hosted));
        startActivity(intent);
    }

    /**
     * Opens the top-five overseas visitor list for the same event.
     */
    public void onClickTop5Oversea(View v) {
        Intent intent = new Intent(this, Top5OverseaActivity.class);
        intent.putExtra(getString(R.string.key_event), event);
        startActivity(intent);
    }

    /**
     * Opens the top-five trade mission list for the same event.
     */
    public void onClickTop5TradeMission(View v) {
        Intent intent = new Intent(this, Top5TradeMissionActivity.class);
        intent.putExtra(getString(R.string.key_event), event);
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before any binding field is touched, and everything below
        // uses binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_dash_board);

        // Null when the extra is missing, in which case the next event.getEventID call throws and
        // the screen never opens.
        event = getIntent().getParcelableExtra(getString(R.string.key_event));

        screenName = "Dash Board";

        // This event is fed live from Firebase instead of the polled API
        if (event.getEventID().equals(getString(R.string.key_event_11))) {
            database = FirebaseDatabase.getInstance();
            eventsRef = database.getReference("events");

            // All live listeners hang off this child node, keyed by the event ID.
            eventRef = eventsRef.child(event.getEventID());

            // UpdateFirebase polls this event's host and writes the tree read here. Starting it
            // again while it runs only reaches the running service.
            startService(new Intent(this, UpdateFirebase.class));

            // The role slots start hidden in the layout; the live feed fills the trade mission one.
            binding.tradeSlot.setVisibility(View.VISIBLE);

            // Each setup call first marks its card INVISIBLE and then attaches listeners; the
            // shimmer stays in view until the first callback arrives. listenAllEventList also
            // reveals its card once its single read completes.
            setupCheckIn();
            setupOversea();
            setupTradeMission();
            listenAllEventList();
            setupExhibitor();

            // On the live path, no listener feeds the hosted card, so its slot is removed from the
            // layout instead of showing an endless shimmer.
            binding.hostedSlot.setVisibility(View.GONE);

        }

        trackScreen();
        hideAppBar();
        setToolbar(event.getEventName());

        // Set once at creation: the super-user level sees layMoreTop5 in the trade mission card,
        // and every other level sees layMoreBlank.
        if (!User.getInstance(this).getAccountLevel().toLowerCase().equals(getString(R.string.super_user))) {
            binding.tradeMissionBinding.layMoreBlank.setVisibility(View.VISIBLE);
            binding.tradeMissionBinding.layMoreTop5.setVisibility(View.GONE);
        } else {
            binding.tradeMissionBinding.layMoreBlank.setVisibility(View.GONE);
            binding.tradeMissionBinding.layMoreTop5.setVisibility(View.VISIBLE);
        }

    }


    /**
     * Posts the eventID to the realtime all-event endpoint and rebuilds the access-point list from
     * response.allEvent. Its success and failure toggle allVisitorSlot, the same slot loadCheckIn
     * toggles, so that slot ends in whichever state the response that lands last leaves it.
     */
    void loadAllEvents() {
        AllEventResponse response = new AllEventResponse(this);
        response.disableAlerts();
        RequestParams params = new RequestParams();
        params.put("eventID", event.getEventID());

        // Before the first success, the card is hidden but keeps its space, so the shimmer shows
        // in its place. After the first success it stays visible during refreshes.
        if (!allEventAnimated)
            binding.allEventsBinding.getRoot().setVisibility(View.INVISIBLE);

        Logger.debug("EVENT_PASS", "param " + params);

        response.send(ApiEndpoints.realtimeAllEventUrl, params, new ApiCallback() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(byte[] responseBody) {

                try {

                    binding.allVisitorSlot.setVisibility(View.VISIBLE);
                    AllEvent allEvent = response.allEvent;

                    // The flag is set before the rows are built, so a failure inside the loop
                    // still counts as animated and later refreshes keep the card visible.
                    if (!allEventAnimated) {
                        allEventAnimated = true;

                        binding.shimmerEvents.getRoot().setVisibility(View.GONE);
                        binding.allEventsBinding.getRoot().setVisibility(View.VISIBLE);

                        Animation an = AnimationUtils.loadAnimation(DashBoardActivity.this, R.anim.anim_item_dashboard);
                        binding.allEventsBinding.rootLayout.startAnimation(an);
                    }

                    // Each refresh discards the previous rows and rebuilds the list from scratch;
                    // without this, every 30 s poll would append a duplicate set.
                    binding.allEventsBinding.layTbAllEvent.removeAllViews();

                    // Rows follow the server's order. initView runs after addView, so each row is
                    // already attached to its parent before it is set up.
                    for (AllEvent.AllEventBean allEventBean : allEvent.getAllEvent()) {
                        AccessPointDashboardView dashboardView = new AccessPointDashboardView(DashBoardActivity.this);
                        binding.allEventsBinding.layTbAllEvent.addView(dashboardView);
                        dashboardView.initView();

                        dashboardView.binding.txtDateAllVisitor.setText(allEventBean.getAccessPointName());
                        // "%,d" adds grouping separators for the default locale, so 12345 shows as
                        // "12,345" in an English locale.
                        dashboardView.binding.txtValueAllVisitor.setText(String.format("%,d", allEventBean.getValue()));
                    }

                }catch (Exception e ) {
                    // Any exception from parsing or from building rows hides the whole slot; the
                    // next refresh can show it again through the success path.
                    binding.allVisitorSlot.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(String e) {
                super.onError(e);
                binding.allVisitorSlot.setVisibility(View.GONE);

            }

            @Override
            public void onFinish() {

            }
        });
    }


    /**
     * Posts the eventID to the realtime check-in endpoint and fills the visitor card with today's
     * and total counts, plus one row per date.
     */
    void loadCheckIn() {
        CheckInResponse response = new CheckInResponse(this);
        response.disableAlerts();
        RequestParams params = new RequestParams();
        params.put("eventID", event.getEventID());


        // The card is hidden only until the first success. The animated flag is set after both
        // counts parse, so a bad count keeps it false and the card is hidden again on the next
        // poll.
        if (!checkInAnimated)
            binding.allVisitorBinding.getRoot().setVisibility(View.INVISIBLE);
        response.send(ApiEndpoints.realtimeCheckInsUrl, params, new ApiCallback() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(byte[] responseBody) {
                Log.e("App","responseBody" + new String (responseBody));

                try {

                    binding.allVisitorSlot.setVisibility(View.VISIBLE);
                    CheckIn checkIn = response.checkIn;
                    // The counts arrive as strings. Integer.parseInt("1500") gives 1500, shown as
                    // "1,500", while null, an empty string, a non-digit or a value above
                    // 2147483647 throws NumberFormatException, and the catch below hides the slot.
                    binding.allVisitorBinding.txtAllVisitorToday.setText(String.format("%,d", Integer.parseInt(checkIn.getToday())));
                    binding.allVisitorBinding.txtAllVisitorTotal.setText(String.format("%,d", Integer.parseInt(checkIn.getTotal())));

                    if (!checkInAnimated) {
                        checkInAnimated = true;

                        binding.shimmerVisitors.getRoot().setVisibility(View.GONE);
                        binding.allVisitorBinding.getRoot().setVisibility(View.VISIBLE);

                        Animation an = AnimationUtils.loadAnimation(DashBoardActivity.this, R.anim.anim_item_dashboard);
                        binding.allVisitorBinding.rootLayout.startAnimation(an);
                    }

                    // Clears the previous poll's date rows before adding the new ones, keeping one
                    // row per date.
                    binding.allVisitorBinding.layTbAllVisitor.removeAllViews();

                    for (int i = 0; i < checkIn.getDates().size(); i++) {
                        CheckIn.DatesBean datesBean = checkIn.getDates().get(i);
                        DateValueDashboardView dashboardView = new DateValueDashboardView(DashBoardActivity.this);
                        binding.allVisitorBinding.layTbAllVisitor.addView(dashboardView);
                        dashboardView.initView();

                        dashboardView.binding.txtDateAllVisitor.setText(datesBean.getDate());
                        dashboardView.binding.txtValueAllVisitor.setText(String.format("%,d", Integer.parseInt(datesBean.getTotal())));

                        // The first entry in the server's list is drawn in the primary colour and
                        // every later row in white, so the list's head stands out.
                        if (i == 0) {
                            dashboardView.binding.txtValueAllVisitor.setTextColor(getResources().getColor(R.color.colorPrimary));
                            dashboardView.binding.txtDateAllVisitor.setTextColor(getResources().getColor(R.color.colorPrimary));
                        } else {
                            dashboardView.binding.txtValueAllVisitor.setTextColor(getResources().getColor(R.color.color_white));
                            dashboardView.binding.txtDateAllVisitor.setTextColor(getResources().getColor(R.color.color_white));
                        }
                    }
                }
                catch (Exception e) {
                    // Texts set before the failing step keep their new values, but the whole slot
                    // is hidden until a later poll succeeds.
                    binding.allVisitorSlot.setVisibility(View.GONE);
                }


            }

            @Override
            public void onError(String e) {
                super.onError(e);
                Log.e("App",e);
                binding.allVisitorSlot.setVisibility(View.GONE);
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * Runs one polled cycle: it requests check-ins, overseas visitors, one role-specific card,
     * access points and exhibitors, then schedules itself again. It is called from onResume and by
     * its own runnable, and never on the live Firebase path.
     */
    void refresh() {

        // Each load method sends its own request and handles its own card, so one failing endpoint
        // hides only its own slot.
        loadCheckIn();
        loadOversea();

        // && binds tighter than ||, so this reads as: the URL is null, or it starts with neither
        // scheme. An ftp or relative URL hides the slot, matching the guard in
        // onClickSummaryReport.
        if (event.getSummary_report_url() == null || !event.getSummary_report_url().startsWith("http://") && !event.getSummary_report_url().startsWith("https://")) {
            binding.summaryReportSlot.setVisibility(View.GONE);
        }

        User user = User.getInstance(this);
        // The account level is lowercased before comparing, so the reg_hosted and reg_exclusive
        // resource values must be lowercase to ever match; any level matching neither falls
        // through to the trade mission card.
        if (user.getAccountLevel().toLowerCase().equals(getString(R.string.reg_hosted))) {
            binding.hostedSlot.setVisibility(View.VISIBLE);
            loadHosted();
        } else if (user.getAccountLevel().toLowerCase().equals(getString(R.string.reg_exclusive))) {
            // Here the slot is shown without waiting for a response, while the hosted and trade
            // branches also rely on their success handlers to show it; loadExclusive's success
            // never sets the slot visible itself.
            loadExclusive();
            binding.exclusiveSlot.setVisibility(View.VISIBLE);
        } else {
            binding.tradeSlot.setVisibility(View.VISIBLE);
            loadTradeMission();
        }
        loadAllEvents();
        loadExhibitor();

        // Each call removes the pending run, replaces the handler and runnable and posts one run
        // 30000 ms (30 s) ahead. So exactly one run is pending at a time, also when a resume
        // without a stop calls this early, and it belongs to the handler and runnable stored last,
        // which are the ones onStop and onDestroy remove.
        if (refreshHandler != null)
            refreshHandler.removeCallbacks(refreshRunnable);
        refreshHandler = new Handler();
        refreshRunnable = new Runnable() {
            @Override
            public void run() {
                refresh();
            }
        };
        // One run is scheduled per refresh call. With onStop removing it and onResume calling
        // refresh, polling runs only while the activity is between resume and stop.
        refreshHandler.postDelayed(refreshRunnable, 30000);
    }

    /**
     * Posts the eventID to the exclusive main endpoint and fills attend, percent and registered
     * counts, plus two fixed rows for the ditp and km attendance.
     */
    void loadExclusive() {
        ExclusiveResponse response = new ExclusiveResponse(this);
        response.disableAlerts();
        RequestParams params = new RequestParams();
        params.put("eventID", event.getEventID());

        if (!exclusiveAnimated)
            binding.exclusiveBinding.getRoot().setVisibility(View.INVISIBLE);

        response.send(ApiEndpoints.exclusiveMainUrl, params, new ApiCallback() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(byte[] responseBody) {


                try {

                    Exclusive exclusive = response.exclusive;
                    binding.exclusiveBinding.txtAttend.setText(String.format("%,d", Integer.parseInt(exclusive.getAttend())));
                    // The percent arrives as an integer string and gets a literal sign appended:
                    // "75" shows as "75%". A decimal value such as "75.5" fails parseInt and hides
                    // the slot.
                    binding.exclusiveBinding.txtPercent.setText(String.format("%,d", Integer.parseInt(exclusive.getAttendPercent())) + "%");
                    binding.exclusiveBinding.txtRegister.setText(String.format("%,d", Integer.parseInt(exclusive.getRegistered())));

                    if (!exclusiveAnimated) {
                        exclusiveAnimated = true;

                        binding.shimmerExclusive.getRoot().setVisibility(View.GONE);
                        binding.exclusiveBinding.getRoot().setVisibility(View.VISIBLE);

                        Animation an = AnimationUtils.loadAnimation(DashBoardActivity.this, R.anim.anim_item_dashboard);
                        binding.exclusiveBinding.topLayout.startAnimation(an);
                    }

                    // The two fixed rows are rebuilt on every poll; clearing first keeps exactly
                    // two.
                    binding.exclusiveBinding.bottomLayout.removeAllViews();

                    // A missing ditp or km object makes the getAttend call throw, and the catch
                    // hides the whole slot, even though the headline numbers above were already
                    // written.
                    Exclusive.DitpBean ditp = exclusive.getDitp();

                    DateValueDashboardView dashboardView = new DateValueDashboardView(DashBoardActivity.this);
                    binding.exclusiveBinding.bottomLayout.addView(dashboardView);
                    dashboardView.initView();

                    dashboardView.binding.txtDateAllVisitor.setText(getString(R.string.ditp_dashboard));
                    dashboardView.binding.txtValueAllVisitor.setText(String.format("%,d", Integer.parseInt(ditp.getAttend())));


                    Exclusive.KmBean km = exclusive.getKm();

                    DateValueDashboardView kmDashboardView = new DateValueDashboardView(DashBoardActivity.this);
                    binding.exclusiveBinding.bottomLayout.addView(kmDashboardView);
                    kmDashboardView.initView();

                    kmDashboardView.binding.txtDateAllVisitor.setText(getString(R.string.km_dashboard));
                    kmDashboardView.binding.txtValueAllVisitor.setText(String.format("%,d", Integer.parseInt(km.getAttend())));


                }
                catch (Exception e) {
                    binding.exclusiveSlot.setVisibility(View.GONE);
                }

            }

            @Override
            public void onError(String e) {
                super.onError(e);
                binding.exclusiveSlot.setVisibility(View.GONE);
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * Posts the eventID to the exhibitor-today endpoint and shows two headline counts, attend and
     * company, with no per-date rows.
     */
    void loadExhibitor() {
        ExhibitorResponse response = new ExhibitorResponse(this);
        response.disableAlerts();
        RequestParams params = new RequestParams();
        params.put("eventID", event.getEventID());

        if (!exhibitorAnimated)
            binding.exhibitorBinding.getRoot().setVisibility(View.INVISIBLE);

        response.send(ApiEndpoints.realtimeExhibitorTodayUrl, params, new ApiCallback() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(byte[] responseBody) {


                try {
                    binding.exhibitorSlot.setVisibility(View.VISIBLE);

                    Exhibitor exhibitor = response.exhibitor;
                    binding.exhibitorBinding.attendExhibitorText.setText(String.format("%,d", Integer.parseInt(exhibitor.getAttend())));
                    binding.exhibitorBinding.companyExhibitorText.setText(String.format("%,d", Integer.parseInt(exhibitor.getCompany())));

                    if (!exhibitorAnimated) {
                        exhibitorAnimated = true;

                        binding.shimmerExhibitor.getRoot().setVisibility(View.GONE);
                        binding.exhibitorBinding.getRoot().setVisibility(View.VISIBLE);

                        Animation an = AnimationUtils.loadAnimation(DashBoardActivity.this, R.anim.anim_item_dashboard);
                        binding.exhibitorBinding.rootLayout.startAnimation(an);
                    }
                }
                catch (Exception e) {
                    binding.exhibitorSlot.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(String e) {
                super.onError(e);
                binding.exhibitorSlot.setVisibility(View.GONE);
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * Posts the eventID to the hosted endpoint and fills attend, percent and registered counts,
     * plus one row per date with attended and registered columns.
     */
    void loadHosted() {
        HostedDashBoardResponse response = new HostedDashBoardResponse(this);
        response.disableAlerts();
        RequestParams params = new RequestParams();
        params.put("eventID", event.getEventID());

        if (!hostedAnimated)
            binding.hostedBinding.getRoot().setVisibility(View.INVISIBLE);

        response.send(ApiEndpoints.hostedUrl, params, new ApiCallback() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(byte[] responseBody) {


                try {

                    binding.hostedSlot.setVisibility(View.VISIBLE);
                    HostedDashBoard hostedDashBoard = response.hostedDashBoard;
                    binding.hostedBinding.txtAttend.setText(String.format("%,d", Integer.parseInt(hostedDashBoard.getAttend())));

                    binding.hostedBinding.txtPercent.setText(String.format("%,d", Integer.parseInt(hostedDashBoard.getAttendPercent())) + "%");
                    binding.hostedBinding.txtRegister.setText(String.format("%,d", Integer.parseInt(hostedDashBoard.getRegistered())));




                    if (!hostedAnimated) {
                        hostedAnimated = true;

                        binding.shimmerHosted.getRoot().setVisibility(View.GONE);
                        binding.hostedBinding.getRoot().setVisibility(View.VISIBLE);

                        Animation an = AnimationUtils.loadAnimation(DashBoardActivity.this, R.anim.anim_item_dashboard);
                        binding.hostedBinding.rootLayout.startAnimation(an);
                    }

                    binding.hostedBinding.layTb.removeAllViews();

                    // Each row shows date, attended and registered numbers; the first row in
                    // server order is drawn in the primary colour and the rest in white.
                    for (int i = 0; i < hostedDashBoard.getDates().size(); i++) {
                        HostedDashBoard.DatesBean datesBean = hostedDashBoard.getDates().get(i);
                        HostedDashboardView dashboardView = new HostedDashboardView(DashBoardActivity.this);
                        binding.hostedBinding.layTb.addView(dashboardView);
                        dashboardView.initView();

                        dashboardView.binding.dateText.setText(datesBean.getDate());
                        dashboardView.binding.attendText.setText(String.format("%,d", Integer.parseInt(datesBean.getAtt())));
                        dashboardView.binding.registerText.setText(String.format("%,d", Integer.parseInt(datesBean.getReg())));

                        if (i == 0) {
                            dashboardView.binding.registerText.setTextColor(getResources().getColor(R.color.colorPrimary));
                            dashboardView.binding.attendText.setTextColor(getResources().getColor(R.color.colorPrimary));
                            dashboardView.binding.dateText.setTextColor(getResources().getColor(R.color.colorPrimary));
                        } else {
                            dashboardView.binding.registerText.setTextColor(getResources().getColor(R.color.color_white));
                            dashboardView.binding.attendText.setTextColor(getResources().getColor(R.color.color_white));
                            dashboardView.binding.dateText.setTextColor(getResources().getColor(R.color.color_white));
                        }
                    }

                }
                catch (Exception e) {
                    binding.hostedSlot.setVisibility(View.GONE);
                }

            }

            @Override
            public void onError(String e) {
                super.onError(e);

                binding.hostedSlot.setVisibility(View.GONE);
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * Posts the eventID to the realtime overseas endpoint and fills today, total and per-date rows
     * in the overseas card. The same view class and colour rule as loadCheckIn serve a different
     * card.
     */
    void loadOversea() {

        OverseaResponse response = new OverseaResponse(this);
        response.disableAlerts();

        RequestParams params = new RequestParams();
        params.put("eventID", event.getEventID());


        if (!overseaAnimated)
            binding.overseaVisitorsBinding.getRoot().setVisibility(View.INVISIBLE);
        response.send(ApiEndpoints.realtimeOverseaUrl, params, new ApiCallback() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(byte[] responseBody) {

                try {

                    binding.overseaSlot.setVisibility(View.VISIBLE);
                    Oversea oversea = response.oversea;
                    binding.overseaVisitorsBinding.txtOverseaToday.setText(String.format("%,d", Integer.parseInt(oversea.getToday())));
                    binding.overseaVisitorsBinding.txtOverseaTotal.setText(String.format("%,d", Integer.parseInt(oversea.getTotal())));

                    if (!overseaAnimated) {
                        overseaAnimated = true;

                        binding.shimmerOversea.getRoot().setVisibility(View.GONE);
                        binding.overseaVisitorsBinding.getRoot().setVisibility(View.VISIBLE);

                        Animation an = AnimationUtils.loadAnimation(DashBoardActivity.this, R.anim.anim_item_dashboard);
                        binding.overseaVisitorsBinding.layTop.startAnimation(an);
                    }
                    // Clears the last poll's date rows so each refresh shows each date once.
                    binding.overseaVisitorsBinding.layBottom.removeAllViews();

                    for (int i = 0; i < oversea.getDates().size(); i++) {
                        Oversea.DatesBean datesBean = oversea.getDates().get(i);
                        DateValueDashboardView dashboardView = new DateValueDashboardView(DashBoardActivity.this);
                        binding.overseaVisitorsBinding.layBottom.addView(dashboardView);
                        dashboardView.initView();

                        dashboardView.binding.txtDateAllVisitor.setText(datesBean.getDate());
                        dashboardView.binding.txtValueAllVisitor.setText(String.format("%,d", Integer.parseInt(datesBean.getValue())));

                        if (i == 0) {
                            dashboardView.binding.txtValueAllVisitor.setTextColor(getResources().getColor(R.color.colorPrimary));
                            dashboardView.binding.txtDateAllVisitor.setTextColor(getResources().getColor(R.color.colorPrimary));

                        } else {
                            dashboardView.binding.txtValueAllVisitor.setTextColor(getResources().getColor(R.color.color_white));
                            dashboardView.binding.txtDateAllVisitor.setTextColor(getResources().getColor(R.color.color_white));
                        }
                    }
                }
                catch (Exception e) {
                    binding.overseaSlot.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(String e) {
                super.onError(e);
                binding.overseaSlot.setVisibility(View.GONE);
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * Posts the eventID to the trade mission endpoint and fills attend, percent and registered
     * counts, plus a per-date table of five numbers per row. refresh calls it only for accounts
     * that are neither hosted nor exclusive.
     */
    void loadTradeMission() {

        TradeMissionResponse response = new TradeMissionResponse(this);
        response.disableAlerts();
        RequestParams params = new RequestParams();
        params.put("eventID", event.getEventID());

        if (!tradeMissionAnimated)
            binding.tradeMissionBinding.getRoot().setVisibility(View.INVISIBLE);
        response.send(ApiEndpoints.tradeMissionUrl, params, new ApiCallback() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(byte[] responseBody) {

                try {

                    binding.tradeSlot.setVisibility(View.VISIBLE);
                    TradeMission tradeMission = response.tradeMission;
                    binding.tradeMissionBinding.txtAttendTradeMission.setText(String.format("%,d", Integer.parseInt(tradeMission.getAttend())));
                    binding.tradeMissionBinding.txtPercentTradeMission.setText(String.format("%,d", Integer.parseInt(tradeMission.getAttendPercent())) + "%");
                    binding.tradeMissionBinding.txtRegisterTradeMission.setText(String.format("%,d", Integer.parseInt(tradeMission.getRegistered())));

                    if (!tradeMissionAnimated) {
                        tradeMissionAnimated = true;

                        binding.shimmerTrade.getRoot().setVisibility(View.GONE);
                        binding.tradeMissionBinding.getRoot().setVisibility(View.VISIBLE);

                        Animation an = AnimationUtils.loadAnimation(DashBoardActivity.this, R.anim.anim_item_dashboard);
                        binding.tradeMissionBinding.rootLayout.startAnimation(an);
                    }
                    binding.tradeMissionBinding.layTbTradeMission.removeAllViews();

                    // Each date yields attended, registered, mission and two extra counts; any
                    // unparsable one throws, and the catch hides the slot.
                    for (int i = 0; i < tradeMission.getDates().size(); i++) {
                        TradeMission.DatesBean datesBean = tradeMission.getDates().get(i);
                        TradeMissionDashboardView dashboardView = new TradeMissionDashboardView(DashBoardActivity.this);
                        binding.tradeMissionBinding.layTbTradeMission.addView(dashboardView);
                        dashboardView.initView();

                        dashboardView.binding.txtDateTrade.setText(datesBean.getDate());
                        dashboardView.binding.txtAttTrade.setText(String.format("%,d", Integer.parseInt(datesBean.getAtt())));
                        dashboardView.binding.txtRegTrade.setText(String.format("%,d", Integer.parseInt(datesBean.getReg())));
                        dashboardView.binding.txtTmTrade.setText(String.format("%,d", Integer.parseInt(datesBean.getMission())));
                        dashboardView.binding.txtEx2Trade.setText(String.format("%,d", Integer.parseInt(datesBean.getEx2())));
                        dashboardView.binding.txtEx1Trade.setText(String.format("%,d", Integer.parseInt(datesBean.getEx1())));

                        // In the first row, the registered and attended numbers use color_green3
                        // and the rest use the primary colour; every other row is white. The live
                        // path in loadTradeMissionDates applies the same scheme.
                        if (i == 0) {
                            dashboardView.binding.txtRegTrade.setTextColor(getResources().getColor(R.color.color_green3));
                            dashboardView.binding.txtTmTrade.setTextColor(getResources().getColor(R.color.colorPrimary));
                            dashboardView.binding.txtEx2Trade.setTextColor(getResources().getColor(R.color.colorPrimary));
                            dashboardView.binding.txtEx1Trade.setTextColor(getResources().getColor(R.color.colorPrimary));

                            dashboardView.binding.txtAttTrade.setTextColor(getResources().getColor(R.color.color_green3));
                            dashboardView.binding.txtDateTrade.setTextColor(getResources().getColor(R.color.colorPrimary));
                        } else {
                            dashboardView.binding.txtRegTrade.setTextColor(getResources().getColor(R.color.color_white));
                            dashboardView.binding.txtTmTrade.setTextColor(getResources().getColor(R.color.color_white));
                            dashboardView.binding.txtEx2Trade.setTextColor(getResources().getColor(R.color.color_white));
                            dashboardView.binding.txtEx1Trade.setTextColor(getResources().getColor(R.color.color_white));

                            dashboardView.binding.txtAttTrade.setTextColor(getResources().getColor(R.color.color_white));
                            dashboardView.binding.txtDateTrade.setTextColor(getResources().getColor(R.color.color_white));
                        }
                    }

                }
                catch (Exception e) {
                    binding.tradeSlot.setVisibility(View.GONE);
                }

            }

            @Override
            public void onError(String e) {
                super.onError(e);
                binding.tradeSlot.setVisibility(View.GONE);
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * Reads checkIn/dates once and adds one visitor row per dated child, newest first. Each row is
     * handed its own child reference, and filling its text is left to that view. Because the read
     * is single-value, dates added later get no row while the activity lives.
     */
    void loadCheckInDates(final DatabaseReference from) {
        final DatabaseReference reference = from.child("dates");

        reference.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                // parseDates skips children without a readable "date" string and sorts the rest
                // newest first, so index 0 is the latest date.
                ArrayList<FirebaseValue> list = parseDates(dataSnapshot);
                for (int i = 0; i < list.size(); i++) {
                    FirebaseValue firebaseValue = list.get(i);
                    DateValueDashboardView dashboardView = new DateValueDashboardView(DashBoardActivity.this);
                    binding.allVisitorBinding.layTbAllVisitor.addView(dashboardView);
                    // The key comes from the snapshot, so the row's reference matches the child
                    // that parseDates accepted.
                    dashboardView.setView(reference.child(firebaseValue.snapshot.getKey()));

                    dashboardView.binding.txtValueAllVisitor.setTextColor(getResources().getColor(i == 0? R.color.colorPrimary : R.color.color_white));
                    dashboardView.binding.txtDateAllVisitor.setTextColor(getResources().getColor(i == 0? R.color.colorPrimary : R.color.color_white));
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        });
    }

    /**
     * Keeps checkIn/today attached for the life of the activity. Firebase calls onDataChange once
     * with the current value and again on every change, and each call writes the count, swaps the
     * shimmer for the card and replays the entrance animation.
     */
    void listenCheckInToday(final DatabaseReference from) {

        // Hidden but laid out, so the shimmer shows until the first callback arrives.
        binding.allVisitorBinding.getRoot().setVisibility(View.INVISIBLE);

        checkInTodayRef = from.child("today");
        checkInTodayListener = new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {

                // A null value leaves the text as it was. A value that fails to read or parse is
                // swallowed, so the previous count stays on screen.
                try {

                    String value = dataSnapshot.getValue(String.class);
                    if (value != null) {
                        binding.allVisitorBinding.txtAllVisitorToday.setText(String.format("%,d", Integer.parseInt(value)));
                    }
                }catch (Exception e){ }

                // These lines sit outside the try, so the card is revealed even when the first
                // value is missing or unparsable.
                binding.shimmerVisitors.getRoot().setVisibility(View.GONE);
                binding.allVisitorBinding.getRoot().setVisibility(View.VISIBLE);

                Animation an = AnimationUtils.loadAnimation(DashBoardActivity.this, R.anim.anim_item_dashboard);
                binding.allVisitorBinding.rootLayout.startAnimation(an);

            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        };

        // The reference and listener are stored in fields before attaching, because onDestroy
        // detaches through those fields.
        checkInTodayRef.addValueEventListener(checkInTodayListener);


    }

    /**
     * Keeps the visitor total text in step with checkIn/total; it does not touch visibility, since
     * listenCheckInToday reveals the card.
     */
    void listenCheckInTotal(final DatabaseReference from) {
        checkInTotalRef = from.child("total");
        checkInTotalListener = new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                try {

                    String value = dataSnapshot.getValue(String.class);
                    if (value != null) {
                        binding.allVisitorBinding.txtAllVisitorTotal.setText(String.format("%,d", Integer.parseInt(value)));

                    }
                }catch (Exception e){ }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        };

        checkInTotalRef.addValueEventListener(checkInTotalListener);
    }

    /**
     * Wires the checkIn node: two persistent listeners for today and total, and a single read that
     * builds the per-date rows. listenCheckInToday runs first because it hides the card that the
     * other two fill.
     */
    void setupCheckIn() {
        DatabaseReference reference = eventRef.child("checkIn");
        listenCheckInToday(reference);
        listenCheckInTotal(reference);
        loadCheckInDates(reference);
    }

    /**
     * Reads the allEvent children once and builds one access-point row per child, highest value
     * first. Each row receives its own child reference. Rows are not rebuilt later, so children
     * added afterwards get no row.
     */
    void listenAllEventList () {

        binding.allEventsBinding.getRoot().setVisibility(View.INVISIBLE);

        DatabaseReference reference = eventRef.child("allEvent");
         // Firebase sorts ascending by each child's "value", and children lacking it come first;
         // after the reversal below they come last.
         Query query = reference.orderByChild("value");

        query.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                ArrayList <DataSnapshot> list = new ArrayList<>();
                for (DataSnapshot snapshot : dataSnapshot.getChildren()) {
                    list.add(snapshot);
                }
                // Highest values first
                Collections.reverse(list);

                for (DataSnapshot snapshot : list) {
                    AccessPointDashboardView dashboardView = new AccessPointDashboardView(DashBoardActivity.this);
                    binding.allEventsBinding.layTbAllEvent.addView(dashboardView);
                    // The reference is rebuilt from eventRef by key, pointing at the same child as
                    // the snapshot.
                    dashboardView.setView(eventRef.child("allEvent").child(snapshot.getKey()));
                }

                binding.shimmerEvents.getRoot().setVisibility(View.GONE);
                binding.allEventsBinding.getRoot().setVisibility(View.VISIBLE);

                Animation an = AnimationUtils.loadAnimation(DashBoardActivity.this, R.anim.anim_item_dashboard);
                binding.allEventsBinding.rootLayout.startAnimation(an);
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        });
    }

    /**
     * Wires the exhibitorToday node with two persistent listeners. There is no date list on this
     * path, matching the polled loadExhibitor.
     */
    void setupExhibitor () {
        DatabaseReference reference = eventRef.child("exhibitorToday");
        listenExhibitorAttend(reference);
        listenExhibitorCompany(reference);
    }

    /**
     * Keeps the exhibitor attend count current and, on every callback, reveals the card and
     * replays its animation, even when the value is missing or fails to parse.
     */
    void listenExhibitorAttend(final DatabaseReference from) {
        binding.exhibitorBinding.getRoot().setVisibility(View.INVISIBLE);
        exhibitorAttendRef = from.child("attend");
        exhibitorAttendListener = new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                try {

                    String value = dataSnapshot.getValue(String.class);
                    if (value != null)
                        binding.exhibitorBinding.attendExhibitorText.setText(String.format("%,d", Integer.parseInt(value)));
                }catch (Exception e){ }

                binding.shimmerExhibitor.getRoot().setVisibility(View.GONE);
                binding.exhibitorBinding.getRoot().setVisibility(View.VISIBLE);

                Animation an = AnimationUtils.loadAnimation(DashBoardActivity.this, R.anim.anim_item_dashboard);
                binding.exhibitorBinding.rootLayout.startAnimation(an);
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        };

        exhibitorAttendRef.addValueEventListener(exhibitorAttendListener);
    }

    /**
     * Keeps the exhibitor company count current; it does not touch visibility, because
     * listenExhibitorAttend reveals the card.
     */
    void listenExhibitorCompany (final DatabaseReference from) {
        exhibitorCompanyRef = from.child("company");
        exhibitorCompanyListener = new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                try {

                    String value = dataSnapshot.getValue(String.class);
                    if (value != null)
                        binding.exhibitorBinding.companyExhibitorText.setText(String.format("%,d", Integer.parseInt(value)));
                }catch (Exception e){ }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        };

        exhibitorCompanyRef.addValueEventListener(exhibitorCompanyListener);
    }

    /**
     * Wires the oversea node with the same shape as setupCheckIn: today, total, and a single read
     * of dates, with the card-hiding listener attached first.
     */
    void setupOversea() {
        DatabaseReference reference = eventRef.child("oversea");
        listenOverseaToday(reference);
        listenOverseaTotal(reference);
        loadOverseaDates(reference);
    }

    /**
     * Builds overseas date rows once, newest first, with the same colour rule as the check-in
     * dates; each row is given its child reference.
     */
    void loadOverseaDates(DatabaseReference from) {
        final DatabaseReference reference = from.child("dates");

        reference.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                ArrayList <FirebaseValue> list = parseDates(dataSnapshot);
                for (int i = 0; i < list.size(); i++) {
                    FirebaseValue firebaseValue = list.get(i);
                    DateValueDashboardView dashboardView = new DateValueDashboardView(DashBoardActivity.this);
                    binding.overseaVisitorsBinding.layBottom.addView(dashboardView);
                    dashboardView.setView(reference.child(firebaseValue.snapshot.getKey()));

                    dashboardView.binding.txtValueAllVisitor.setTextColor(getResources().getColor(i == 0? R.color.colorPrimary : R.color.color_white));
                    dashboardView.binding.txtDateAllVisitor.setTextColor(getResources().getColor(i == 0? R.color.colorPrimary : R.color.color_white));
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        });
    }

    /**
     * Keeps oversea/today current and reveals the overseas card on each callback. The animation
     * here runs on layTop only, the same part the polled loadOversea animates.
     */
    void listenOverseaToday(final DatabaseReference from) {
        binding.overseaVisitorsBinding.getRoot().setVisibility(View.INVISIBLE);
        overseaTodayRef = from.child("today");
        overseaTodayListener = new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                try {

                    String value = dataSnapshot.getValue(String.class);
                    if (value != null) {
                        binding.overseaVisitorsBinding.txtOverseaToday.setText(String.format("%,d", Integer.parseInt(value)));

                    }
                }catch (Exception e){ }

                binding.shimmerOversea.getRoot().setVisibility(View.GONE);
                binding.overseaVisitorsBinding.getRoot().setVisibility(View.VISIBLE);

                Animation an = AnimationUtils.loadAnimation(DashBoardActivity.this, R.anim.anim_item_dashboard);
                binding.overseaVisitorsBinding.layTop.startAnimation(an);

            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        };

        overseaTodayRef.addValueEventListener(overseaTodayListener);
    }

    /**
     * Keeps oversea/total current. A missing or unparsable value leaves the previous text.
     */
    void listenOverseaTotal(final DatabaseReference from) {
        overseaTotalRef = from.child("total");
        overseaTotalListener = new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {

                try {

                    String value = dataSnapshot.getValue(String.class);
                    if (value != null) {
                        binding.overseaVisitorsBinding.txtOverseaTotal.setText(String.format("%,d", Integer.parseInt(value)));
                    }
                }catch (Exception e){ }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        };

        overseaTotalRef.addValueEventListener(overseaTotalListener);
    }

    /**
     * Keeps tradeMission/attend current, hides the card until the first callback, and on every
     * callback reveals it and replays the animation.
     */
    void listenTradeAttend(final DatabaseReference from) {
        binding.tradeMissionBinding.getRoot().setVisibility(View.INVISIBLE);
        tradeAttendRef = from.child("attend");
        tradeAttendListener = new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                try {

                    String value = dataSnapshot.getValue(String.class);
                    if (value != null)
                        binding.tradeMissionBinding.txtAttendTradeMission.setText(String.format("%,d", Integer.parseInt(value)));
                }catch (Exception e){ }


                binding.shimmerTrade.getRoot().setVisibility(View.GONE);
                binding.tradeMissionBinding.getRoot().setVisibility(View.VISIBLE);

                Animation an = AnimationUtils.loadAnimation(DashBoardActivity.this, R.anim.anim_item_dashboard);
                binding.tradeMissionBinding.rootLayout.startAnimation(an);
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        };

        tradeAttendRef.addValueEventListener(tradeAttendListener);
    }

    /**
     * Builds trade mission date rows once from tradeMission/dates, newest first, using the same
     * first-row colour scheme as loadTradeMission.
     */
    void loadTradeMissionDates(final DatabaseReference from) {
        final DatabaseReference reference = from.child("dates");
        reference.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                ArrayList <FirebaseValue> list = parseDates(dataSnapshot);
                for (int i = 0; i < list.size(); i++) {
                    FirebaseValue firebaseValue = list.get(i);
                    TradeMissionDashboardView dashboardView = new TradeMissionDashboardView(DashBoardActivity.this);
                    binding.tradeMissionBinding.layTbTradeMission.addView(dashboardView);
                    dashboardView.setView(reference.child(firebaseValue.snapshot.getKey()));

                    dashboardView.binding.txtRegTrade.setTextColor(getResources().getColor(i == 0? R.color.color_green3 : R.color.color_white));
                    dashboardView.binding.txtTmTrade.setTextColor(getResources().getColor(i == 0  ? R.color.colorPrimary : R.color.color_white));
                    dashboardView.binding.txtEx2Trade.setTextColor(getResources().getColor(i == 0 ? R.color.colorPrimary : R.color.color_white));
                    dashboardView.binding.txtEx1Trade.setTextColor(getResources().getColor(i == 0 ? R.color.colorPrimary : R.color.color_white));

                    dashboardView.binding.txtAttTrade.setTextColor(getResources().getColor(i == 0 ? R.color.color_green3 : R.color.color_white));
                    dashboardView.binding.txtDateTrade.setTextColor(getResources().getColor(i == 0 ? R.color.colorPrimary :R.color.color_white));
                }

            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        });
    }

    /**
     * Keeps tradeMission/attendPercent current. Unlike the other listeners, it shows the raw
     * string without parsing, so a decimal such as "42.5" displays as "42.5%".
     */
    void listenTradeAttendPercent(final DatabaseReference from) {
        tradeAttendPercentRef = from.child("attendPercent");
        tradeAttendPercentListener = new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {

                try {

                    String value = dataSnapshot.getValue(String.class);
                    // Only a string value reaches the text. A read failure is caught and logged
                    // under EVENT_PASS, and the old text stays.
                    if (value != null)
                        binding.tradeMissionBinding.txtPercentTradeMission.setText(value + "%");
                }catch (Exception e){
                    Logger.debug("EVENT_PASS","Exception " + e.getLocalizedMessage());
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        };

        tradeAttendPercentRef.addValueEventListener(tradeAttendPercentListener);
    }

    /**
     * Keeps tradeMission/registered current, formatted with grouping separators.
     */
    void listenTradeRegistered(final DatabaseReference from) {
        tradeRegisteredRef = from.child("registered");
        tradeRegisteredListener = new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                try {

                    String value = dataSnapshot.getValue(String.class);
                    if (value != null)
                        binding.tradeMissionBinding.txtRegisterTradeMission.setText(String.format("%,d", Integer.parseInt(value)));
                }catch (Exception e){ }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        };

        tradeRegisteredRef.addValueEventListener(tradeRegisteredListener);
    }

    /**
     * Wires the tradeMission node. listenTradeAttend runs first so the card is hidden before the
     * other listeners and the date read can fill it.
     */
    void setupTradeMission() {
        DatabaseReference reference = eventRef.child("tradeMission");
        listenTradeAttend(reference);
        listenTradeRegistered(reference);
        loadTradeMissionDates(reference);
        listenTradeAttendPercent(reference);
    }

    // Collects children that carry a "date" field, newest date first
    ArrayList <FirebaseValue> parseDates(DataSnapshot dataSnapshot) {
        ArrayList <FirebaseValue> firebaseValues = new ArrayList<>();
        for (DataSnapshot snapshot : dataSnapshot.getChildren()) {
            try {

                // Firebase returns a nested object as a map. A child holding a plain value fails
                // this cast, and the catch skips it; a child with no value is skipped by the null
                // check.
                HashMap <String, Object> map = (HashMap <String, Object>) snapshot.getValue();
                if (map == null) continue;

                // Only children with a "date" string take part, so stray or malformed children
                // produce no row.
                String createDate = (String) map.get("date");
                if (createDate == null) continue;

                FirebaseValue firebaseValue = new FirebaseValue();
                firebaseValue.snapshot = snapshot;
                // The date text is read with the pattern day/month/four-digit-year. If parsing
                // throws, the catch skips the child, so it never reaches the sort.
                firebaseValue.date = DateFormatter.parse(createDate, "dd/MM/yyyy");
                firebaseValues.add(firebaseValue);
            } catch (Exception e) { }
        }
        Collections.sort(firebaseValues, new Comparator<FirebaseValue>() {
            @Override
            public int compare(FirebaseValue o1, FirebaseValue o2) {
                // The arguments are reversed so later dates sort first: a child one day later than
                // another lands ahead of it.
                return o2.date.compareTo(o1.date);
            }
        });

        return firebaseValues;
    }

    /**
     * Detaches every persistent listener so none of them keeps writing into this destroyed
     * activity's views. The null checks cover the polled path, where none were attached. The
     * single-value reads need no removal because Firebase drops them after their one callback.
     */
    @Override
    protected void onDestroy() {
        // Each listener field is set together with its Ref field, so a non-null listener means its
        // reference is set too.
        if (checkInTodayListener != null)
            checkInTodayRef.removeEventListener(checkInTodayListener);
        if (checkInTotalListener != null)
            checkInTotalRef.removeEventListener(checkInTotalListener);
        if (overseaTodayListener != null)
            overseaTodayRef.removeEventListener(overseaTodayListener);
        if (overseaTotalListener != null)
            overseaTotalRef.removeEventListener(overseaTotalListener);
        if (tradeAttendListener != null)
            tradeAttendRef.removeEventListener(tradeAttendListener);

        if (tradeAttendPercentListener != null)
            tradeAttendPercentRef.removeEventListener(tradeAttendPercentListener);

        if (tradeRegisteredListener != null)
            tradeRegisteredRef.removeEventListener(tradeRegisteredListener);

        if (exhibitorAttendListener != null)
            exhibitorAttendRef.removeEventListener(exhibitorAttendListener);

        if (exhibitorCompanyListener != null)
            exhibitorCompanyRef.removeEventListener(exhibitorCompanyListener);

        // Cancels any pending refresh so the runnable cannot call refresh on a destroyed activity.
        if (refreshHandler != null)
            refreshHandler.removeCallbacks(refreshRunnable);

        super.onDestroy();
    }

    /**
     * Starts or restarts polling each time the screen returns to the foreground, for every event
     * except the live Firebase one.
     */
    @Override
    protected void onResume() {
        super.onResume();

        // The live event is excluded because its cards are fed by listeners; polling would also
        // hit REST endpoints and overwrite the live numbers.
        if (!event.getEventID().equals(getString(R.string.key_event_11)))
            refresh();
    }

    /**
     * Stops polling while the screen is not visible; onResume calls refresh again, which loads at
     * once and reschedules.
     */
    @Override
    protected void onStop() {
        super.onStop();

        if (refreshHandler != null) {
            refreshHandler.removeCallbacks(refreshRunnable);
        }
    }
}
