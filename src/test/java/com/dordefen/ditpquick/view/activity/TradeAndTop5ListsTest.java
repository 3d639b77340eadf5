/*
 * Drives the trade-mission, top-five buyer, trade detail, exclusive day and summary report screens
 * against the API records. It checks their rows, their header figures and the screen that a row
 * tap opens. Every screen is opened from an intent built by screen for event 11 or 12. rows reads
 * a list's texts once the list shows the expected count, and a tap's result is read from the
 * intent that nextOpened returns. Tests that need more visitors add them to api.records under its
 * lock before opening the screen, so the asserted figures include them.
 */
package com.dordefen.ditpquick.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import apistub.Records;

import com.dordefen.ditpquick.AppScreens;
import com.dordefen.ditpquick.R;
import com.dordefen.ditpquick.model.HostedBuyer;
import com.dordefen.ditpquick.model.Mission;
import com.dordefen.ditpquick.model.Top5Exclusive;
import com.dordefen.ditpquick.model.Trade;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Issue 10: trade missions, the Top-5 lists, exclusive days and the summary report. */
@Config(qualifiers = "w480dp-h2000dp")
public class TradeAndTop5ListsTest extends AppScreens {
    /**
     * Every screen here is opened as superuser, so only the class and the event vary.
     */
    Intent screen(Class<?> type, String eventID) {
        return screen(type, eventID, "superuser");
    }

    /** The rows that the list shows once it shows count of them; column, when not -1, picks one text of each. */
    List<Object> rows(RecyclerView list, int count, int column) {
        List<Object> rows = new ArrayList<>();
        for (List<String> texts : rows(list, count)) {
            // With column 1 the trade lists give only names, such as [TTC Dubai, TTC Tokyo, TTC
            // Shanghai]; with -1 each row stays the list of all its texts.
            rows.add(column < 0 ? texts : texts.get(column));
        }
        return rows;
    }

    /** A visitor of event 11 with an entry scan today. */
    void visitor(String id, String type, String country, String tm) {
        // Fields left unset stay null, and tm is the ID of the trade mission the visitor joins, or
        // null for none.
        Records.Visitor v = new Records.Visitor();
        v.id = id;
        v.event = "11";
        v.name = "Visitor " + id;
        v.company = "";
        v.email = id + "@example.org";
        v.type = type;
        v.country = country;
        v.tm = tm;
        // The visitor and its scan are added inside one lock on the records, the lock ApiServer
        // holds while it computes an answer, so no answer sees the visitor without its scan.
        synchronized (api.records) {
            api.records.visitors.add(v);
            api.records.checkIns.add(new Records.CheckIn(id, "A1", "10/03/2024", "09:00"));
        }
    }

    /** From the access statistics menu a tap opens the trade; from the trade menu (keyIsTrade) it doesn't. */
    @Test
    public void allTradeMissionsShowByNameAndATapOpensTheTrade() {
        // Rows come in trade name order. The 84% is 5 attended of 6 registered, 83.3 rounded up.
        AllTradeMissionActivity all = open(AllTradeMissionActivity.class, screen(AllTradeMissionActivity.class, "11"));
        // No., name, EX1, EX2, TM, check-ins, accesses, registered.
        assertEquals("[[1, TTC Dubai, 0, 0, 1, 1, 4, 1], [2, TTC Shanghai, 1, 0, 1, 2, 3, 2], [3, TTC Tokyo, 1, 0, 1, 1, 8, 3]]",
                rows(all.binding.list, 3, -1).toString());
        // Rate, attended, registered, and the number of trade missions listed.
        assertEquals("84% 5 6 3", all.binding.txtPercent.getText() + " " + all.binding.txtAttend.getText() + " " + all.binding.txtRegister.getText()
                + " " + all.binding.txtNo.getText());
        // Row 0 is TTC Dubai, whose trade ID is TM03, and the trade reaches TradeDetailActivity as
        // a parcelable extra.
        all.binding.list.getChildAt(0).performClick();
        Intent next = nextOpened();
        assertEquals(TradeDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("TM03", next.<Trade.TradesBean>getParcelableExtra(app().getString(R.string.key_trade)).getTradeID());

        AllTradeMissionActivity overview = open(AllTradeMissionActivity.class,
                screen(AllTradeMissionActivity.class, "11").putExtra(app().getString(R.string.keyIsTrade), true));
        // The rows are read only to wait for the list to fill; without this, getChildAt(0) may
        // have no row to tap.
        rows(overview.binding.list, 3, 1);
        overview.binding.list.getChildAt(0).performClick();
        // Time is given for any start to happen before asserting that none did.
        idle(200);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void topTradeMissionsShowByAttendanceAndATapOpensTheTrade() {
        // Both new members belong to TM03 (TTC Dubai) and have a scan. Registered goes from 6 to 8
        // and attended from 5 to 7, which is 87.5% rounded up to 88%, and Dubai moves to the top.
        visitor("T1", "ex1", "AE", "TM03");
        visitor("T2", "ex2", "AE", "TM03");
        Top5TradeMissionActivity top = open(Top5TradeMissionActivity.class, screen(Top5TradeMissionActivity.class, "11"));
        assertEquals("[TTC Dubai, TTC Tokyo, TTC Shanghai]", rows(top.binding.list, 3, 1).toString());
        assertEquals("7 88% 8", top.binding.txtAttend.getText() + " " + top.binding.txtPercent.getText() + " " + top.binding.txtRegister.getText());
        top.binding.list.getChildAt(0).performClick();
        assertEquals("TM03", nextOpened().<Trade.TradesBean>getParcelableExtra(app().getString(R.string.key_trade)).getTradeID());
    }

    /** Opened as the trade menu's "my trade mission" opens it; status order first: in today, came before, never. */
    @Test
    public void tradeDetailSortsByNameAndByStatusAndATapOpensTheLog() {
        // The trade comes in as a bean with only its name and ID set.
        Trade.TradesBean tokyo = new Trade.TradesBean();
        tokyo.setName("TTC Tokyo");
        tokyo.setTradeID("TM01");
        TradeDetailActivity detail;
        // A sort tapped while the first load is still on its way does nothing.
        synchronized (api.records) {
            detail = open(TradeDetailActivity.class,
                    screen(TradeDetailActivity.class, "11").putExtra(app().getString(R.string.key_trade), tokyo));
            detail.onClickName(null);
            detail.onClickStatus(null);
        }
        // Status order: the first visitor is in today with a 09:10 scan, the second came before
        // today, and the third never came.
        assertEquals("[[1, Hiroshi Tanaka, TM, 09:10, -, 4], [2, Yuki Sato, EX1, -, -, 2], [3, Kenji Mori, EX2, -, -, 0]]",
                rows(detail.binding.list, 3, -1).toString());
        // txtEx2 holds the EX1 figure and txtEx1 the EX2 one, hence their order here. The 67% is 2
        // attended of 3, 66.7 rounded up.
        assertEquals("TTC Tokyo TM [1] EX1 [1] EX2 [0] 2 3 67%", detail.binding.txtCenterName.getText() + " " + detail.binding.txtTm.getText()
                + " " + detail.binding.txtEx2.getText() + " " + detail.binding.txtEx1.getText() + " " + detail.binding.txtAttend.getText()
                + " " + detail.binding.txtRegister.getText() + " " + detail.binding.txtPercent.getText());

        // The name sort orders the rows alphabetically; the status sort below brings back the
        // order of the first load.
        detail.onClickName(null);
        assertEquals("[Hiroshi Tanaka, Kenji Mori, Yuki Sato]", rows(detail.binding.list, 3, 1).toString());
        detail.onClickStatus(null);
        assertEquals("[Hiroshi Tanaka, Yuki Sato, Kenji Mori]", rows(detail.binding.list, 3, 1).toString());

        // Row 1 is now the visitor with account V05, whose log opens in MissionDetailActivity.
        detail.binding.list.getChildAt(1).performClick();
        Intent next = nextOpened();
        assertEquals(MissionDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("V05", next.<Mission.MissionAccountsBean>getParcelableExtra(app().getString(R.string.key_mission_bean)).getAccountID());
    }

    /** The dashboard's intent (key_type_hosted hosted) lists hosted buyers, any other type exclusive ones. */
    @Test
    public void topHostedAndExclusiveBuyersShowByTypeAndATapOpensTheCountry() {
        visitor("H1", "hosted", "DE", null);
        visitor("H2", "hosted", "DE", null);
        visitor("K1", "km", "VN", null);
        Top5HostedBuyerActivity hosted = open(Top5HostedBuyerActivity.class, screen(Top5HostedBuyerActivity.class, "11")
                .putExtra(app().getString(R.string.key_type_hosted), app().getString(R.string.reg_hosted)));
        // No., country, check-ins, accesses, registered.
        assertEquals("[[1, Germany, 3, 4, 3], [2, India, 1, 6, 2]]", rows(hosted.binding.top5RecyclerView, 2, -1).toString());
        // All 5 registered hosted buyers attended, hence 100%.
        assertEquals("5 100% 5", hosted.binding.attendText.getText() + " " + hosted.binding.percentText.getText() + " " + hosted.binding.registerText.getText());
        hosted.binding.top5RecyclerView.getChildAt(0).performClick();
        assertEquals("DE", nextOpened().<HostedBuyer.HostedsBean>getParcelableExtra(app().getString(R.string.keyHostedBuyer)).getCountryID());

        Top5HostedBuyerActivity exclusive = open(Top5HostedBuyerActivity.class, screen(Top5HostedBuyerActivity.class, "11")
                .putExtra(app().getString(R.string.key_type_hosted), app().getString(R.string.reg_exclusive)));
        assertEquals("[[1, Vietnam, 2, 3, 2], [2, United States, 1, 4, 2]]", rows(exclusive.binding.top5RecyclerView, 2, -1).toString());
        // 3 of 4 registered exclusive buyers attended, which gives 75%.
        assertEquals("3 75% 4", exclusive.binding.attendText.getText() + " " + exclusive.binding.percentText.getText() + " " + exclusive.binding.registerText.getText());
        exclusive.binding.top5RecyclerView.getChildAt(0).performClick();
        assertEquals("VN", nextOpened().<Top5Exclusive.ExclusivesBean>getParcelableExtra(app().getString(R.string.keyExclusive)).getCountryID());
    }

    /** Outside event 11 a hosted buyer's country asks getHBDetail (hosted buyers), an exclusive one getexclusivebyCountry. */
    @Test
    public void tradeDetailAsksForTheCountrysBuyersOfItsKind() {
        // As a km buyer from JP, W09 matches the exclusive query for Japan but not the hosted one,
        // and it is listed even though it has no scan.
        Records.Visitor km = new Records.Visitor();
        km.id = "W09";
        km.event = "12";
        km.name = "Kaori Abe";
        km.type = "km";
        km.country = "JP";
        synchronized (api.records) {
            api.records.visitors.add(km);
        }
        HostedBuyer.HostedsBean japan = new HostedBuyer.HostedsBean();
        japan.setName("Japan");
        japan.setCountryID("JP");
        TradeDetailActivity hosted = open(TradeDetailActivity.class,
                screen(TradeDetailActivity.class, "12").putExtra(app().getString(R.string.keyHostedBuyer), japan));
        // The one hosted buyer from Japan in event 12 comes from the shared records, not from this
        // test.
        assertEquals("[Takeshi Ono]", rows(hosted.binding.list, 1, 1).toString());
        Top5Exclusive.ExclusivesBean japanese = new Top5Exclusive.ExclusivesBean();
        japanese.setCountryName("Japan");
        japanese.setCountryID("JP");
        TradeDetailActivity exclusive = open(TradeDetailActivity.class,
                screen(TradeDetailActivity.class, "12").putExtra(app().getString(R.string.keyExclusive), japanese));
        assertEquals("[Kaori Abe]", rows(exclusive.binding.list, 1, 1).toString());
    }

    @Test
    public void exclusiveDaysShowDitpAndKmPerDay() {
        // Rows are the date, the DITP count and the KM count, newest day first.
        DayExclusiveActivity days = open(DayExclusiveActivity.class, screen(DayExclusiveActivity.class, "11"));
        assertEquals("[[10/03/2024, 1, 1], [09/03/2024, 1, 0], [08/03/2024, 0, 1], [07/03/2024, 1, 0]]",
                rows(days.binding.listView, 4, -1).toString());
        // Attended counts each buyer once, so its 2 stays below the 5 day entries summed. The 67%
        // is 2 of 3 rounded up.
        assertEquals("2 67% 3", days.binding.txtAttend.getText() + " " + days.binding.txtPercent.getText() + " " + days.binding.txtRegister.getText());
    }

    /** Opened by the host with the event extra; each row is today, yesterday, the event's total. */
    @Test
    public void summaryReportShowsItsSections() {
        SummaryReportActivity report = open(SummaryReportActivity.class, screen(SummaryReportActivity.class, "11"));
        // The other sections are read straight after this, so the type rows appearing is taken as
        // the whole report having loaded.
        waitFor(() -> report.binding.typeContainer.getChildCount() > 0);
        // Local figures include the public stickers. Today's 72 is 2 local trade visitors plus 70
        // stickers, and the total 656 is 633 local plus 23 overseas.
        assertEquals("80 656", report.binding.todayCount.getText() + " " + report.binding.totalCount.getText());
        assertEquals("[Total, 80, 217, 656, Local, 72, 211, 633, Overseas, 8, 6, 23]", texts(report.binding.visitorContainer).toString());
        assertEquals("[Total, 10, 7, 31, Local, 2, 1, 8, Overseas, 8, 6, 23]", texts(report.binding.tradeContainer).toString());
        assertEquals("[Total, 70, 210, 625]", texts(report.binding.stickerContainer).toString());
        // Only seven countries are listed, and their totals, 6+5+3+3+2+2+2, add up to 23, the
        // overseas total.
        assertEquals("[1, Japan, 1, 2, 6, 2, India, 1, 1, 5, 3, China, 2, 0, 3, 4, United States, 1, 1, 3,"
                + " 5, United Arab Emirates, 1, 1, 2, 6, Germany, 1, 1, 2, 7, Vietnam, 1, 0, 2]", texts(report.binding.countryContainer).toString());
        // The types' totals add up to 31, the trade total; their today figures add up to 10 and
        // their yesterday figures to 7.
        assertEquals("[TRADE, 2, 1, 8, MISSION, 3, 2, 8, HOSTED, 2, 2, 7, EX1, 1, 1, 3, DITP, 1, 1, 3, KM, 1, 0, 2, EX2, 0, 0, 0]",
                texts(report.binding.typeContainer).toString());
    }
}
