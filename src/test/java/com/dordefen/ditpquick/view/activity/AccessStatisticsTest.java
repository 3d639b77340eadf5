/*
 * Opens the access statistics screens on event data served by ApiServer and compares what their
 * lists show, row by row as texts, with fixed expected strings. The screens are opened with
 * accounts of a given level made by screen, and moves from one screen to the next are followed
 * through nextOpened and the intent it returns. The tall qualifier gives the lists room to lay out
 * every expected row, since rows counts only attached children.
 */
package com.dordefen.ditpquick.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.dordefen.ditpquick.AppScreens;
import com.dordefen.ditpquick.R;
import com.dordefen.ditpquick.model.CheckIn;
import com.dordefen.ditpquick.model.Mission;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Issue 9: filters by access point, all visitors, search, a visitor's log, check-ins by day. */
@Config(qualifiers = "w480dp-h2000dp")
public class AccessStatisticsTest extends AppScreens {
    @Test
    public void filtersShowTheSummedAllGroupThenTheDaysNewestFirstAndAGroupOpensToItsPoints() {
        AllEventActivity filters = open(AllEventActivity.class, screen(AllEventActivity.class, "11", "superuser"));
        // Five groups: All, then four days, newest first.
        assertEquals("[[All], [10/03/2024], [09/03/2024], [08/03/2024], [07/03/2024]]", rows(filters.binding.list, 5).toString());

        // Opening All in place adds a header row and four access point rows under it, so the list
        // grows from 5 rows to 9.
        filters.binding.list.getChildAt(0).performClick();
        assertEquals("[[All], [Access point, Visitors, Hall 1 Entrance, 13], [Hall 2 Entrance, 10], [Business Matching, 12],"
                + " [Seminar Room, 4], [10/03/2024], [09/03/2024], [08/03/2024], [07/03/2024]]", rows(filters.binding.list, 9).toString());

        // Opening a day closes the group that was open.
        filters.binding.list.getChildAt(5).performClick();
        // Child 5 was the newest day, just after All's five rows; All closes and the day's four
        // points open, so the list stays at 9 rows. The day's figures are smaller than All's, for
        // example 3 against 13 for the first access point.
        assertEquals("[[All], [10/03/2024], [Access point, Visitors, Hall 1 Entrance, 3], [Hall 2 Entrance, 4], [Business Matching, 3],"
                + " [Seminar Room, 1], [09/03/2024], [08/03/2024], [07/03/2024]]", rows(filters.binding.list, 9).toString());
    }

    /** Event 11 is served from the fixed address, event 12 from its own. */
    @Test
    public void allVisitorsListsTheEventsVisitorsByAccessPoint() {
        AccessLogActivity fixed = open(AccessLogActivity.class, screen(AccessLogActivity.class, "11", "superuser"));
        assertEquals("[[Hall 1 Entrance, 8], [Hall 2 Entrance, 6], [Business Matching, 5], [Seminar Room, 3]]",
                rows(fixed.binding.accessPointList, 4).toString());
        AccessLogActivity own = open(AccessLogActivity.class, screen(AccessLogActivity.class, "12", "superuser"));
        assertEquals("[[Main Gate, 5], [Jewelry Hall, 3]]", rows(own.binding.accessPointList, 2).toString());
    }

    @Test
    public void anEmptySearchIsRefusedAndAKeywordFindsOnlyMatchingVisitors() {
        AccessLogActivity all = open(AccessLogActivity.class, screen(AccessLogActivity.class, "11", "superuser"));
        // A null View stands for the clicked button; with an empty box a dialog shows
        // please_enter_keyword.
        all.onClickSearch(null);
        assertEquals(app().getString(R.string.please_enter_keyword), message());
        // Idled first, so a screen opened late would still be caught; refusing also opens no
        // screen.
        idle(100);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        all.binding.searchEdit.setText("tanaka");
        all.onClickSearch(null);
        // The keyword is handed on as the key_keyword extra, and the new screen runs the search
        // itself.
        Intent next = nextOpened();
        assertEquals(SearchVisitorActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("tanaka", next.getStringExtra(app().getString(R.string.key_keyword)));
        SearchVisitorActivity search = open(SearchVisitorActivity.class, next);
        assertEquals("[[1, Hiroshi Tanaka, TM, 09:10, -, 4]]", rows(search.binding.listSearch, 1).toString());

        // Its own box: an empty keyword is refused, one matching nobody shows the empty row.
        search.onClickSearch(null);
        assertEquals(app().getString(R.string.please_enter_keyword), message());
        search.binding.edtSearch.setText("nobody");
        search.onClickSearch(null);
        // Waits on the adapter's isEmpty flag because the list showed one row before this search
        // too, so waiting on the row count alone would pass at once.
        waitFor(() -> search.adapter.isEmpty);
        assertEquals("[[" + app().getString(R.string.no_data) + "]]", rows(search.binding.listSearch, 1).toString());
    }

    /** The latest dialog's message, after it shows. */
    static String message() {
        // Reads the platform message view, which an AlertDialog built with a message has; it
        // throws if no dialog was shown.
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void aVisitorsMissionLogShows() {
        Intent searched = screen(SearchVisitorActivity.class, "11", "superuser").putExtra(app().getString(R.string.key_keyword), "Tanaka");
        SearchVisitorActivity search = open(SearchVisitorActivity.class, searched);
        // Waits for the one result row, so the click below has a child to land on.
        rows(search.binding.listSearch, 1);
        search.binding.listSearch.getChildAt(0).performClick();
        Intent next = nextOpened();
        // The clicked visitor is passed on as a Parcelable under key_mission_bean.
        Mission.MissionAccountsBean visitor = next.getParcelableExtra(app().getString(R.string.key_mission_bean));
        assertEquals("V04", visitor.getAccountID());
        MissionDetailActivity detail = open(MissionDetailActivity.class, next);
        assertEquals("[Business Matching 10/03/2024 09:10, Business Matching 09/03/2024 09:15, Business Matching 08/03/2024 09:30,"
                + " Business Matching 07/03/2024 10:00, Hall 1 Entrance 07/03/2024 09:20]", joined(rows(detail.binding.missionList, 5)));
        assertEquals("Hiroshi Tanaka 07/03/2024 09:20", detail.binding.missionName.getText() + " "
                + detail.binding.dateCheckin.getText() + " " + detail.binding.timeCheckin.getText());
    }

    /** Hosted users ask by accountID, exclusive users by registerID, the others by e-mail, each at its own path. */
    @Test
    public void eachLevelAsksForTheLogItsOwnWay() {
        Mission.MissionAccountsBean visitor = new Mission.MissionAccountsBean();
        visitor.setAccountID("W01");
        visitor.setAccountEmail("ono@onojewelry.example");
        String byID = "[Main Gate 10/03/2024 09:20, Jewelry Hall 09/03/2024 10:30, Main Gate 09/03/2024 10:00]";
        String byEmail = "[Jewelry Hall 10/03/2024 09:50, Main Gate 09/03/2024 09:40]";
        // Each pair is a level and its expected log; level[0] also serves as the assert message,
        // so a failure names the level.
        for (String[] level : new String[][] {{"hosted", byID}, {"exclusive", byID}, {"user", byEmail}}) {
            Intent intent = screen(MissionDetailActivity.class, "12", level[0]).putExtra(app().getString(R.string.key_mission_bean), visitor);
            MissionDetailActivity detail = open(MissionDetailActivity.class, intent);
            // The row count to wait for comes from missionLog, so the log itself must arrive
            // first.
            waitFor(() -> detail.missionLog != null);
            assertEquals(level[0], level[1], joined(rows(detail.binding.missionList, detail.missionLog.getLog().size())));
        }
    }

    /**
     * Joins each row's texts with single spaces and returns the list's toString, as in [a b, c d].
     */
    static String joined(List<List<String>> rows) {
        List<String> lines = new ArrayList<>();
        for (List<String> row : rows) {
            lines.add(String.join(" ", row));
        }
        return lines.toString();
    }

    @Test
    public void checkInsPerDayShowEachDaysFigures() {
        AllVisitorDetailActivity days = open(AllVisitorDetailActivity.class, screen(AllVisitorDetailActivity.class, "11", "superuser"));
        // Date, badges, stickers, total; today's and the event's totals above.
        assertEquals("[[10/03/2024, 10, 70, 80], [09/03/2024, 7, 210, 217], [08/03/2024, 7, 140, 147], [07/03/2024, 7, 205, 212]]",
                rows(days.binding.list, 4).toString());
        // Each day's total is badges plus stickers, for example 10 + 70 = 80; today's 80 matches
        // the newest row, and 80 + 217 + 147 + 212 = 656 is the event total.
        assertEquals("80 656", days.binding.txtToday.getText() + " " + days.binding.txtTotal.getText());

        // Rows bound again from recycled holders: the placeholder's holder shows no date, and a date
        // without a badge count shows none, not the count of the row that the holder showed before.
        List<CheckIn.DatesBean> dates = new ArrayList<>();
        // Copies the current items through getDataCount and getItem, so they can be set back after
        // the empty pass.
        for (int i = 0; i < days.adapter.getDataCount(); i++) {
            dates.add(days.adapter.getItem(i));
        }
        // With no items the adapter shows a single no-data row, whose holder is then reused for
        // the first day.
        days.adapter.setItems(new ArrayList<>());
        days.adapter.notifyDataSetChanged();
        assertEquals("[[No data]]", rows(days.binding.list, 1).toString());
        // With no badge count the first row loses that field: the expected row has only date,
        // stickers and total, as an empty TextView adds no text.
        dates.get(0).setBadge(null);
        days.adapter.setItems(dates);
        days.adapter.notifyDataSetChanged();
        assertEquals("[[10/03/2024, 70, 80], [09/03/2024, 7, 210, 217], [08/03/2024, 7, 140, 147], [07/03/2024, 7, 205, 212]]",
                rows(days.binding.list, 4).toString());
    }
}
