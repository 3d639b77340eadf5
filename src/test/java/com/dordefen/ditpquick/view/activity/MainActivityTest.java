/*
 * Checks the event list. It covers which events each account level sees, which screen a tapped row
 * opens for each level, and how that tap sets the API base URL from the event. It also covers the
 * logout confirmation and its two answers.
 */
package com.dordefen.ditpquick.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.dordefen.ditpquick.AppScreens;
import com.dordefen.ditpquick.R;
import com.dordefen.ditpquick.model.Event;
import com.dordefen.ditpquick.model.User;

import java.util.ArrayList;
import java.util.List;

import app.endpoints.ApiEndpoints;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class MainActivityTest extends AppScreens {

    /** The event list as a stored user of this level sees it once loaded. */
    private MainActivity eventList(String level) {
        User user = new User();
        user.setAccountLevel(level);
        user.setUser(user, RuntimeEnvironment.getApplication());
        // The username equals the level and the password is fixed, so the logout test can check
        // that both were cleared.
        user.setUsername(level, RuntimeEnvironment.getApplication());
        user.setPassword("secret", RuntimeEnvironment.getApplication());
        MainActivity main = open(MainActivity.class, new Intent());
        // Waits for data and for row 0 to be bound, since the tests tap that row's view.
        waitFor(() -> main.adapter.getDataCount() > 0 && main.binding.listEvent.findViewHolderForAdapterPosition(0) != null);
        return main;
    }

    @Test
    public void theListShowsTheLevelsEvents() {
        MainActivity main = eventList("exclusive");
        List<String> names = new ArrayList<>();
        for (int i = 0; i < main.binding.listEvent.getAdapter().getItemCount(); i++) {
            names.add(main.adapter.getItem(i).getEventName());
        }
        assertEquals(List.of("Bangkok Food Fair 2024"), names);
        // The superuser sees both events, where exclusive sees one.
        assertEquals(2, eventList("superuser").adapter.getDataCount());
    }

    /** Each account level opens its own screen with the tapped event, whose apidomain becomes the base URL. */
    @Test
    public void eachLevelOpensItsScreenWithTheEvent() {
        // Each level is paired with an activity's simple name; the capitalised Exclusive still
        // reaches the dashboard, so this level is matched regardless of case.
        String[][] cases = {{"trademission", "TradeMenuActivity"}, {"hosted", "DashBoardActivity"},
                {"Exclusive", "DashBoardActivity"}, {"superuser", "MenuUserActivity"}};
        for (String[] level : cases) {
            MainActivity main = eventList(level[0]);
            // A different base URL is set before the tap, so the assertions prove that the tap
            // itself resets it to the event's apidomain.
            ApiEndpoints.setBaseUrl("http://elsewhere.invalid/");
            RecyclerView.ViewHolder row = main.binding.listEvent.findViewHolderForAdapterPosition(0);
            row.itemView.performClick();
            Intent next = nextOpened();
            // The level is the assertion message, naming the failing case.
            assertEquals(level[0], MainActivity.class.getPackage().getName() + "." + level[1], next.getComponent().getClassName());
            Event.EventsBean event = next.getParcelableExtra(main.getString(R.string.key_event));
            assertEquals("11 Bangkok Food Fair 2024", event.getEventID() + " " + event.getEventName());
            assertEquals(api.url(), ApiEndpoints.baseUrl);
            // The current-date URL is rebuilt from the new base rather than left on the old one.
            assertEquals(api.url() + "ditpquick/GetCurrentDate", ApiEndpoints.currentDateUrl);
        }
    }

    @Test
    public void logoutAsksAndClearsTheCredentialsOnlyWhenConfirmed() {
        MainActivity main = eventList("user");
        main.findViewById(R.id.logoutItem).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // A short idle lets any navigation after the cancel run before checking that none
        // happened.
        idle(100);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals("user/secret", User.getInstance(main).getAccountLevel() + "/" + User.getInstance(main).getPassword());

        main.findViewById(R.id.logoutItem).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(LoginActivity.class.getName(), nextOpened().getComponent().getClassName());
        assertTrue(main.isFinishing());
        User user = User.getInstance(main);
        // Username, password, level and account ID all empty leave three bare slashes.
        assertEquals("///", user.getUsername() + "/" + user.getPassword() + "/" + user.getAccountLevel() + "/" + user.getAccountID());
    }
}
