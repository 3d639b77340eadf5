/*
 * Checks the top-five oversea countries screen as the dashboard's oversea card opens it. One test
 * reads figures after visitors are added to the API records; the other reads them after the
 * started service has run. Each test builds the dashboard, taps its card and opens the intent that
 * tap started. It then matches the today and total texts and the list's texts, read row after row.
 */
package com.dordefen.ditpquick.view.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.dordefen.ditpquick.AppScreens;
import com.google.firebase.database.FirebaseDatabase;

import app.ui.binding.DashboardBaseBinding;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.Config;

/** A tall screen, so that all five rows are laid out. */
@Config(qualifiers = "h800dp")
public class Top5OverseaActivityTest extends AppScreens {

    @Before
    public void clearTree() {
        // Setting the root to null removes the whole Firebase tree, so nothing written by an
        // earlier test reaches the next one.
        FirebaseDatabase.getInstance().getReference().setValue(null);
    }

    /** The top five as the dashboard's oversea card opens it. */
    Top5OverseaActivity top5From(DashboardBaseBinding dashboard) {
        dashboard.overseaVisitorsBinding.layBottom.performClick();
        Intent intent = nextOpened();
        return open(Top5OverseaActivity.class, intent);
    }

    void lists(Top5OverseaActivity screen, String today, String total, String... rows) {
        // The row texts go through waitFor first, and only then are the today and total texts
        // compared.
        waitFor(() -> texts(screen.binding.listTop5).equals(List.of(rows)));
        assertEquals(List.of(today, total), List.of(screen.binding.txtToday.getText().toString(), screen.binding.txtTotal.getText().toString()));
        assertEquals(List.of(rows), texts(screen.binding.listTop5));
    }

    @Test
    public void polledTopFiveCountriesInOrder() {
        DashBoardActivityTest.visitor(api, "W06", "CN", "trade", null, "09/03/2024", "10/03/2024");
        DashBoardActivityTest.visitor(api, "W07", "CN", "trade", null, "10/03/2024");
        Top5OverseaActivity screen = top5From(DashBoardActivityTest.dashboard(api, "superuser", "12", "").get().binding);
        // Rows are flat texts (rank, country, figure), and event 12 yields only four countries
        // here.
        lists(screen, "5", "8", "1", "China", "3", "2", "Japan", "2", "3", "United States", "2", "4", "India", "1");
    }

    @Test
    public void liveTopFiveCountriesInOrder() {
        DashBoardActivity dashboard = DashBoardActivityTest.dashboard(api, "superuser", "11", "").get();
        DashBoardActivityTest.runStartedService();
        // The dashboard's slot must show 23 before the card is tapped, the same total the top-five
        // screen is then expected to show.
        waitFor(() -> texts(dashboard.binding.overseaSlot).contains("23"));
        Top5OverseaActivity screen = top5From(dashboard.binding);
        lists(screen, "8", "23", "1", "Japan", "6", "2", "India", "5", "3", "China", "3", "4", "United States", "3",
                "5", "United Arab Emirates", "2");
    }
}
