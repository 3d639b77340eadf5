/*
 * Walks the menus reached from the event list. A login with stored credentials leads to the main
 * list, a tapped row opens the level's menu, and each menu button must start its screen carrying
 * event 11. The tests also cover the trade flag passed to the trade mission overview, the
 * pre-registration report opening as a view intent, its hiding when an event has none, and back.
 */
package com.dordefen.ditpquick.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.dordefen.ditpquick.AppScreens;
import com.dordefen.ditpquick.R;
import com.dordefen.ditpquick.model.Event;
import com.dordefen.ditpquick.model.Trade;
import com.dordefen.ditpquick.model.User;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class MenuActivitiesTest extends AppScreens {

    /** Logs in with stored credentials, taps the event list's row and opens the menu that the app opens. */
    private Activity menu(String username, int row) {
        User user = new User();
        user.setUsername(username, RuntimeEnvironment.getApplication());
        // Every test account's password is its username plus 123.
        user.setPassword(username + "123", RuntimeEnvironment.getApplication());
        open(LoginActivity.class, new Intent());
        // Login is opened only so it logs in and starts the main screen, whose intent is then used
        // to open it.
        MainActivity main = open(MainActivity.class, nextOpened());
        // The row must be bound and backed by data before it can be tapped.
        waitFor(() -> main.binding.listEvent.findViewHolderForAdapterPosition(row) != null && main.adapter.getDataCount() > row);
        main.binding.listEvent.findViewHolderForAdapterPosition(row).itemView.performClick();
        return follow(nextOpened());
    }

    private Activity follow(Intent intent) {
        try {
            // Opens whatever activity the intent names, looked up by class name; an unknown name
            // fails the test as an AssertionError.
            return open(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The screen that a click opens, with the event it passes. */
    private Intent click(Activity menu, int id, Class<? extends Activity> screen) {
        menu.findViewById(id).performClick();
        // If the click started nothing, this is null and the next line fails with a
        // NullPointerException.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        Event.EventsBean event = next.getParcelableExtra(menu.getString(R.string.key_event));
        assertEquals("11", event.getEventID());
        return next;
    }

    @Test
    public void userMenusButtonsOpenTheirScreensWithTheEvent() {
        Activity menu = menu("admin", 0);
        assertTrue(texts(menu.getWindow().getDecorView()).containsAll(java.util.List.of("Bangkok Food Fair 2024",
                "Fair statistics", "Access statistics", "Pre-registration report")));
        click(menu, R.id.item_fair_stat, DashBoardActivity.class);
        // The access statistics menu is itself opened so its own buttons can be clicked.
        Activity access = follow(click(menu, R.id.item_access_stat, AccessStatMenuActivity.class));
        click(access, R.id.item_fair_stat, AccessLogActivity.class);
        Intent byTrade = click(access, R.id.item_access_stat, AllTradeMissionActivity.class);
        // Reached from the user menu, the overview is told it is not for a trade mission; the
        // trade menu passes true.
        assertFalse(byTrade.getBooleanExtra(access.getString(R.string.keyIsTrade), false));
    }

    @Test
    public void tradeMenusButtonsOpenTheirScreensWithTheEvent() {
        Activity menu = menu("tokyo", 0);
        Trade.TradesBean trade = click(menu, R.id.item_fair_stat, TradeDetailActivity.class)
                .getParcelableExtra(menu.getString(R.string.key_trade));
        // The trade passed is the tokyo account's trade mission centre.
        assertEquals("TM01 TTC Tokyo", trade.getTradeID() + " " + trade.getName());
        Intent overview = click(menu, R.id.item_access_stat, AllTradeMissionActivity.class);
        assertTrue(overview.getBooleanExtra(menu.getString(R.string.keyIsTrade), false));
    }

    @Test
    public void theReportOpensInACustomTabAndNoReportHidesIt() {
        Activity menu = menu("staff", 0);
        menu.findViewById(R.id.item_preregister_stat).performClick();
        Intent tab = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, tab.getAction());
        assertEquals("https://organizer.example/reports/11/pre-registration", tab.getDataString());

        // Row 1's event has no report, so its menu hides the item.
        assertEquals(View.GONE, menu("staff", 1).findViewById(R.id.item_preregister_stat).getVisibility());
    }

    @Test
    public void backClosesTheScreen() {
        Activity access = follow(click(menu("admin", 0), R.id.item_access_stat, AccessStatMenuActivity.class));
        access.findViewById(R.id.backItem).performClick();
        // isFinishing shows that the back item finished the screen.
        assertTrue(access.isFinishing());
    }
}
