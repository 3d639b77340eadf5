/*
 * Drives the dashboard activity under Robolectric against a local API server and the realtime
 * database. It checks the figures each card shows, which cards each account level gets, polling
 * across the lifecycle, item navigation, and the live mode, where a started service writes answers
 * that the screen reads. Helpers build the stored user and the event intent, seed visitors and
 * check-ins into the server's records, run the started service until it has written, and advance
 * the main looper clock so polls fire. Event 12 is read by polling the server; event 11 is the
 * live event, whose answers arrive through the database under events/11.
 */
package com.dordefen.ditpquick.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.dordefen.ditpquick.AppScreens;
import com.dordefen.ditpquick.R;
import com.dordefen.ditpquick.model.Event;
import com.dordefen.ditpquick.model.User;
import com.dordefen.ditpquick.service.UpdateFirebase;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import apistub.ApiServer;
import apistub.Records;
import app.ui.binding.DashboardBaseBinding;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;

public class DashBoardActivityTest extends AppScreens {
    /**
     * An http(s) summary address, so the summary report item stays visible; the last navigation
     * test shows that other values hide it.
     */
    static final String REPORT = "https://organizer.example/reports/12/summary";

    @Before
    public void clearTree() {
        // Emptying the whole tree before each test keeps answers that an earlier test's service
        // wrote under events/11 from reaching a fresh live dashboard.
        FirebaseDatabase.getInstance().getReference().setValue(null);
    }

    /** The dashboard as the event list or the user menu opens it, for a user of that level. */
    static ActivityController<DashBoardActivity> dashboard(ApiServer api, String level, String eventID, String report) {
        Context context = RuntimeEnvironment.getApplication();
        User user = new User();
        user.setAccountLevel(level);
        // The level is set before setUser so the stored user carries it; the dashboard picks its
        // cards from that level, as eachAccountLevelGetsItsOwnCard shows.
        user.setUser(user, context);
        // The event is bound to api.url(), so the screen talks to this test's server.
        Event.EventsBean event = event(api.url(), eventID);
        event.setSummary_report_url(report);
        Intent intent = new Intent(context, DashBoardActivity.class).putExtra(context.getString(R.string.key_event), event);
        // setup() takes the activity through create, start and resume, so polling or the service
        // start has already begun when the controller is returned.
        return Robolectric.buildActivity(DashBoardActivity.class, intent).setup();
    }

    ActivityController<DashBoardActivity> dashboard(String level, String eventID, String report) {
        // Uses this instance's server; the static form serves callers that hold a server of their
        // own.
        return dashboard(api, level, eventID, report);
    }

    /** A visitor of event 12, registered 01/03/2024, with an entry scan at Main Gate on each day. */
    static void visitor(ApiServer api, String id, String country, String type, String tm, String... days) {
        Records.Visitor v = new Records.Visitor();
        v.id = id;
        v.event = "12";
        v.country = country;
        v.type = type;
        v.tm = tm;
        v.reg = "01/03/2024";
        // Both lists change under the records lock because the server can read them on its own
        // thread while the app polls.
        synchronized (api.records) {
            api.records.visitors.add(v);
            for (String day : days) {
                // One check-in per day given; with no days the visitor is registered but never
                // attends, which is how KM stays at 0 in eachAccountLevelGetsItsOwnCard.
                api.records.checkIns.add(new Records.CheckIn(id, "B1", day, "09:00"));
            }
        }
    }

    /** Runs the service that the live dashboard started, as the system would, until its five answers are written. */
    static ServiceController<UpdateFirebase> runStartedService() {
        // Robolectric records startService calls without running them, so the intent the dashboard
        // sent is taken here and checked to name UpdateFirebase.
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(UpdateFirebase.class.getName(), service.getComponent().getClassName());
        // create then startCommand with flags 0 and start id 0 runs the service as the system
        // would after startService.
        ServiceController<UpdateFirebase> controller = Robolectric.buildService(UpdateFirebase.class, service).create().startCommand(0, 0);
        // A one-element array lets the anonymous listener store the latest snapshot value through
        // a captured final local.
        Object[] event = new Object[1];
        ValueEventListener written = new ValueEventListener() {
            public void onDataChange(DataSnapshot snapshot) {
                event[0] = snapshot.getValue();
            }

            public void onCancelled(DatabaseError error) {
            }
        };
        DatabaseReference reference = FirebaseDatabase.getInstance().getReference("events/11");
        reference.addValueEventListener(written);
        // Done once events/11 is a map with five children, one per answer; fewer means the service
        // is still writing.
        waitFor(() -> event[0] instanceof Map && ((Map<?, ?>) event[0]).size() == 5);
        // Removed so this listener does not linger and is not counted by listeners().
        reference.removeEventListener(written);
        return controller;
    }

    void shows(View view, String... expected) {
        // Waiting first lets asynchronous answers land; the assert then reports both lists if the
        // wait ended without a match.
        waitFor(() -> texts(view).equals(List.of(expected)));
        assertEquals(List.of(expected), texts(view));
    }

    static void poll(Duration interval) {
        // Advances the main looper's clock by the interval and runs every delayed post due within
        // it, which is how a 30 s poll fires without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(interval);
    }

    @Test
    public void cardsShowTheFiguresOfTheRecords() {
        DashboardBaseBinding b = dashboard("hosted", "12", REPORT).get().binding;
        // Each day row feeds the total: 29 + 44 = 73; the oversea card does the same with 3 + 2 =
        // 5.
        shows(b.allVisitorSlot, "By day", "29", "73", "10/03/2024", "29", "09/03/2024", "44");
        shows(b.overseaSlot, "Oversea visitors", "3", "5", "10/03/2024", "3", "09/03/2024", "2");
        shows(b.hostedSlot, "Top 5", "100%", "2", "2", "10/03/2024", "2", "2", "09/03/2024", "1", "1");
        shows(b.allEventsSlot, "Main Gate", "6", "Jewelry Hall", "3");
        shows(b.exhibitorSlot, "2", "1");
        shows(b.summaryReportSlot, "Summary report");
        // The hosted card's loading shimmer is gone once its figures are in.
        assertEquals(View.GONE, b.shimmerHosted.getRoot().getVisibility());
    }

    @Test
    public void recordAddedShowsAfterTheNextPoll() {
        DashboardBaseBinding b = dashboard("superuser", "12", REPORT).get().binding;
        shows(b.allVisitorSlot, "By day", "29", "73", "10/03/2024", "29", "09/03/2024", "44");
        shows(b.tradeSlot, "Top 5", "0%", "0", "0", "Trade mission",
                "10/03/2024", "0", "0", "0", "0", "0", "09/03/2024", "0", "0", "0", "0", "0");

        // One mission visitor scanned in on the latest day. After the poll, that day goes from 29
        // to 30, the total from 73 to 74 and Main Gate from 6 to 7, and 1 of 1 mission visitors
        // attending gives 100%.
        visitor(api, "W06", "JP", "mission", "TM01", "10/03/2024");
        poll(Duration.ofSeconds(30));
        shows(b.allVisitorSlot, "By day", "30", "74", "10/03/2024", "30", "09/03/2024", "44");
        // Rows: date, ex1, ex2, mission, attended, registered.
        shows(b.tradeSlot, "Top 5", "100%", "1", "1", "Trade mission",
                "10/03/2024", "0", "0", "1", "1", "1", "09/03/2024", "0", "0", "0", "0", "1");
        shows(b.allEventsSlot, "Main Gate", "7", "Jewelry Hall", "3");
    }

    @Test
    public void eachAccountLevelGetsItsOwnCard() {
        visitor(api, "W06", "JP", "mission", "TM01", "10/03/2024");
        visitor(api, "W07", "US", "ditp", null, "10/03/2024");
        visitor(api, "W08", "VN", "km", null);

        DashboardBaseBinding b = dashboard("superuser", "12", REPORT).get().binding;
        shows(b.tradeSlot, "Top 5", "100%", "1", "1", "Trade mission",
                "10/03/2024", "0", "0", "1", "1", "1", "09/03/2024", "0", "0", "0", "0", "1");
        // An empty expectation means the card shows no text at all for this level.
        shows(b.hostedSlot);
        shows(b.exclusiveSlot);

        b = dashboard("user", "12", REPORT).get().binding;
        // The user level gets the trade card without the Top 5 header and with layMoreBlank
        // visible.
        shows(b.tradeSlot, "100%", "1", "1", "Trade mission",
                "10/03/2024", "0", "0", "1", "1", "1", "09/03/2024", "0", "0", "0", "0", "1");
        assertEquals(View.VISIBLE, b.tradeMissionBinding.layMoreBlank.getVisibility());

        b = dashboard("hosted", "12", REPORT).get().binding;
        shows(b.hostedSlot, "Top 5", "100%", "2", "2", "10/03/2024", "2", "2", "09/03/2024", "1", "1");
        shows(b.tradeSlot);
        shows(b.exclusiveSlot);

        b = dashboard("exclusive", "12", REPORT).get().binding;
        // Of the two exclusive-type visitors only W07 (DITP) scanned in, so 1 of 2 gives 50%; W08
        // (KM) has no check-in.
        shows(b.exclusiveSlot, "Top 5", "50%", "1", "2", "DITP", "1", "KM", "0");
        shows(b.tradeSlot);
        shows(b.hostedSlot);
    }

    @Test
    public void failingAnswerHidesItsSlotUntilItAnswersAgain() {
        // A registration date the host can't read makes its getHosted answer fail.
        visitor(api, "W06", "JP", "hosted", null, "10/03/2024");
        synchronized (api.records) {
            // The last visitor added is W06; its registration date is replaced in place under the
            // lock.
            api.records.visitors.get(api.records.visitors.size() - 1).reg = "soon";
        }
        DashboardBaseBinding b = dashboard("hosted", "12", REPORT).get().binding;
        // The failed answer hides the whole hosted slot, while other cards such as the exhibitor
        // one still fill in.
        waitFor(() -> b.hostedSlot.getVisibility() == View.GONE);
        assertEquals(View.GONE, b.hostedSlot.getVisibility());
        shows(b.exhibitorSlot, "2", "1");

        synchronized (api.records) {
            api.records.visitors.get(api.records.visitors.size() - 1).reg = "10/03/2024";
        }
        // Once the date is readable again, the next poll brings the slot back with W06 counted: 2
        // becomes 3 on the latest day.
        poll(Duration.ofSeconds(30));
        shows(b.hostedSlot, "Top 5", "100%", "3", "3", "10/03/2024", "3", "3", "09/03/2024", "1", "1");
    }

    @Test
    public void leavingTheScreenStopsPollingAndReturningResumesIt() {
        ActivityController<DashBoardActivity> screen = dashboard("superuser", "12", REPORT);
        DashboardBaseBinding b = screen.get().binding;
        shows(b.allVisitorSlot, "By day", "29", "73", "10/03/2024", "29", "09/03/2024", "44");

        // Once the screen is stopped, 90 s of looper time, three 30 s intervals, must bring no new
        // figures.
        screen.pause().stop();
        visitor(api, "W06", "JP", "trade", null, "10/03/2024");
        poll(Duration.ofSeconds(90));
        letAnswersLand();
        assertEquals(List.of("By day", "29", "73", "10/03/2024", "29", "09/03/2024", "44"), texts(b.allVisitorSlot));

        // restart then resume brings the screen back, and polling later picks up W06, as the final
        // check shows.
        screen.restart().resume();
        // Paused and resumed without a stop, as under a dialog: one poll stays pending, the new one.
        DashBoardActivity dashboard = screen.get();
        // The handler and runnable are captured before the extra pause, so the old post can be
        // checked as removed and the new one as queued.
        Handler handler = dashboard.refreshHandler;
        Runnable pending = dashboard.refreshRunnable;
        screen.pause().resume();
        assertFalse(handler.hasCallbacks(pending));
        assertTrue(dashboard.refreshHandler.hasCallbacks(dashboard.refreshRunnable));
        shows(b.allVisitorSlot, "By day", "30", "74", "10/03/2024", "30", "09/03/2024", "44");
    }

    @Test
    public void itemsOpenTheirScreensWithTheEvent() {
        DashBoardActivity screen = dashboard("superuser", "12", REPORT).get();
        DashboardBaseBinding b = screen.binding;
        // Pairs of a clickable view and the activity class its tap must start; nextOpened consumes
        // each tap's intent before the next tap.
        Object[][] items = {
                {b.allVisitorSlot.findViewById(R.id.lay_more_top5), AllVisitorDetailActivity.class},
                {b.overseaVisitorsBinding.layBottom, Top5OverseaActivity.class},
                {b.tradeSlot.findViewById(R.id.lay_more_top5), Top5TradeMissionActivity.class},
                {b.hostedSlot.findViewById(R.id.lay_more_top5), Top5HostedBuyerActivity.class},
                {b.exclusiveSlot.findViewById(R.id.lay_more_top5), DayExclusiveActivity.class},
                {b.allEventsBinding.layTbAllEvent, AllEventActivity.class}};
        for (Object[] item : items) {
            ((View) item[0]).performClick();
            Intent opened = nextOpened();
            assertEquals(((Class<?>) item[1]).getName(), opened.getComponent().getClassName());
            Event.EventsBean event = opened.getParcelableExtra(screen.getString(R.string.key_event));
            assertEquals("12", event.getEventID());
            // Only the hosted top-5 screen also receives a type extra, set to hosted.
            if (item[1] == Top5HostedBuyerActivity.class) {
                assertEquals("hosted", opened.getStringExtra(screen.getString(R.string.key_type_hosted)));
            }
        }

        b.summaryReportSlot.performClick();
        Intent report = nextOpened();
        assertEquals(Intent.ACTION_VIEW, report.getAction());
        // The summary item opens the report address itself with ACTION_VIEW rather than an app
        // screen.
        assertEquals(REPORT, report.getDataString());

        // Only an http(s) address shows the item.
        for (String address : new String[] {"", "organizer.example/reports/12/summary"}) {
            b = dashboard("superuser", "12", address).get().binding;
            assertEquals(View.GONE, b.summaryReportSlot.getVisibility());
        }
    }

    /** Listeners of the realtime-database stand-in, at any path. */
    static int listeners() throws Exception {
        // Reads the private registrations list of FirebaseDatabase by reflection; its size is the
        // number of listeners attached at any path.
        Field registrations = FirebaseDatabase.class.getDeclaredField("registrations");
        registrations.setAccessible(true);
        return ((List<?>) registrations.get(FirebaseDatabase.getInstance())).size();
    }

    @Test
    public void liveDashboardShowsTheFirstRoundOfTheServiceItStarts() {
        // Event 11 with an empty report address gives the live dashboard, which starts
        // UpdateFirebase.
        DashboardBaseBinding b = dashboard("superuser", "11", "").get().binding;
        runStartedService();
        // This first dashboard shows only the totals, with no day rows.
        shows(b.allVisitorSlot, "By day", "80", "656");
        shows(b.overseaSlot, "Oversea visitors", "8", "23");
        // 5 of 6 trade mission visitors attending is 83.3%, shown as 84%.
        shows(b.tradeSlot, "Top 5", "84%", "5", "6", "Trade mission");
        shows(b.exhibitorSlot, "6", "3");
        shows(b.hostedSlot);
        shows(b.exclusiveSlot);

        // Opened again, it reads the date rows, newest first, and the access points by value.
        b = dashboard("superuser", "11", "").get().binding;
        // The day rows add up to the total: 80 + 217 + 147 + 212 = 656.
        shows(b.allVisitorSlot, "By day", "80", "656",
                "10/03/2024", "80", "09/03/2024", "217", "08/03/2024", "147", "07/03/2024", "212");
        shows(b.overseaSlot, "Oversea visitors", "8", "23",
                "10/03/2024", "8", "09/03/2024", "6", "08/03/2024", "5", "07/03/2024", "4");
        shows(b.tradeSlot, "Top 5", "84%", "5", "6", "Trade mission", "10/03/2024", "1", "0", "3", "4", "6",
                "09/03/2024", "1", "0", "2", "3", "6", "08/03/2024", "1", "0", "1", "2", "5", "07/03/2024", "0", "0", "2", "2", "4");
        // Access points are ordered by their counts, largest first: 13, 12, 10, 4.
        shows(b.allEventsSlot, "Hall 1 Entrance", "13", "Business Matching", "12", "Hall 2 Entrance", "10", "Seminar Room", "4");
    }

    @Test
    public void laterWriteOfTheServiceChangesTheLiveDashboard() {
        // The first dashboard is needed to start the service; the second is the one checked for
        // later writes.
        DashboardBaseBinding first = dashboard("superuser", "11", "").get().binding;
        runStartedService();
        shows(first.allVisitorSlot, "By day", "80", "656");
        DashboardBaseBinding b = dashboard("superuser", "11", "").get().binding;
        shows(b.allEventsSlot, "Hall 1 Entrance", "13", "Business Matching", "12", "Hall 2 Entrance", "10", "Seminar Room", "4");

        synchronized (api.records) {
            // A check-in at A1 on the latest day, which the assertions below show counted under
            // Hall 1 Entrance, 13 to 14.
            api.records.checkIns.add(new Records.CheckIn("V03", "A1", "10/03/2024", "10:35"));
        }
        // 65 s lets the service run another round and write it; the open dashboard then updates
        // without being reopened.
        poll(Duration.ofSeconds(65));
        shows(b.allVisitorSlot, "By day", "81", "657",
                "10/03/2024", "81", "09/03/2024", "217", "08/03/2024", "147", "07/03/2024", "212");
        shows(b.allEventsSlot, "Hall 1 Entrance", "14", "Business Matching", "12", "Hall 2 Entrance", "10", "Seminar Room", "4");
    }

    @Test
    public void stoppedServiceWritesNoMore() {
        DashboardBaseBinding b = dashboard("superuser", "11", "").get().binding;
        // The service is destroyed right after its first round, so the later check-in must leave
        // the figures at 80 and 656.
        runStartedService().destroy();
        shows(b.allVisitorSlot, "By day", "80", "656");
        letAnswersLand();

        synchronized (api.records) {
            api.records.checkIns.add(new Records.CheckIn("V03", "A1", "10/03/2024", "10:35"));
        }
        poll(Duration.ofSeconds(65));
        letAnswersLand();
        assertEquals(List.of("By day", "80", "656"), texts(b.allVisitorSlot));
    }

    @Test
    public void closingTheLiveDashboardRemovesItsListeners() throws Exception {
        // Counted before any dashboard opens, so the final check proves that both screens removed
        // every listener they added; runStartedService has already removed its own.
        int before = listeners();
        ActivityController<DashBoardActivity> first = dashboard("superuser", "11", "");
        runStartedService();
        shows(first.get().binding.allVisitorSlot, "By day", "80", "656");
        ActivityController<DashBoardActivity> second = dashboard("superuser", "11", "");
        shows(second.get().binding.allEventsSlot, "Hall 1 Entrance", "13", "Business Matching", "12", "Hall 2 Entrance", "10", "Seminar Room", "4");
        assertTrue(listeners() > before);

        // Destroyed in reverse order of opening; after both, the count is back to the baseline.
        second.pause().stop().destroy();
        first.pause().stop().destroy();
        assertEquals(before, listeners());
    }
}
