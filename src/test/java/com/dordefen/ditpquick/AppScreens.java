/*
 * Base for screen tests: before each test it starts an ApiServer and points the base, organizer
 * and fixed-event URLs of ApiEndpoints at it, and it stops the server afterwards. Subclasses build
 * an intent with screen, open the activity with open, wait with waitFor or rows, and read what is
 * shown with texts. Because answers come from other threads while Robolectric's main looper is
 * paused, every wait moves the looper clock forward and sleeps the same real time, so both delayed
 * tasks and posted answers get to run.
 */
package com.dordefen.ditpquick;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;


import apistub.ApiServer;
import app.endpoints.ApiEndpoints;

import com.dordefen.ditpquick.model.Event;
import com.dordefen.ditpquick.model.User;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Screens run against the API stand-in on 127.0.0.1, with every host setting pointed at it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppScreens {
    protected ApiServer api;

    @Before
    public void startStandIn() {
        api = ApiServer.start();
        ApiEndpoints.setBaseUrl(api.url());
        ApiEndpoints.setOrganizerUrl(api.url());
        ApiEndpoints.setFixedEventUrl(api.url());
    }

    @After
    public void stopStandIn() {
        api.stop();
    }

    /** Runs the main looper, its clock kept with real time, until the condition holds (10 s at most). */
    protected static void waitFor(BooleanSupplier condition) {
        // The deadline is wall time; once it passes the loop just ends without failing, and the
        // caller's own assert reports what is missing.
        long deadline = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            // Steps of 20 ms, so up to about 500 steps in 10 s.
            idle(20);
        }
    }

    /** Runs the main looper for a second of real time in short steps, so that answers already on their way land. */
    protected static void letAnswersLand() {
        for (int i = 0; i < 10; i++) {
            idle(100);
        }
    }

    protected static void idle(long millis) {
        // idleFor runs whatever falls due in that span of looper time; the sleep then gives the
        // network threads the same span in real time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            // Wrapped so callers need no throws clause.
            throw new RuntimeException(e);
        }
    }

    protected <T extends Activity> T open(Class<T> type, Intent intent) {
        // setup runs create, start, postCreate, resume and visible, so the screen is already
        // showing when it is returned.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The intent of the next screen that the app opened, after waiting for one. */
    protected Intent nextOpened() {
        // A one-element array because the lambda cannot assign a local variable;
        // getNextStartedActivity takes the intent off the queue, so each call sees the next one,
        // and null comes back if nothing opens within 10 s.
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    protected static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /** The event as the event list hands it on, its statistics served at apidomain. */
    protected static Event.EventsBean event(String apidomain, String eventID) {
        Event.EventsBean event = new Event.EventsBean();
        event.setEventID(eventID);
        event.setEventName("Fair " + eventID);
        event.setApidomain(apidomain);
        return event;
    }

    /** A stored user of the level, and the screen's intent with the event as the event list gives it. */
    protected Intent screen(Class<?> type, String eventID, String level) {
        User user = new User();
        user.setAccountLevel(level);
        user.setAccountID("U1");
        user.setUser(user, app());
        user.setUsername(level, app());
        user.setPassword("secret", app());
        // The event's apidomain is the server's URL, so screens that call the event's own domain
        // also reach it.
        return new Intent(app(), type).putExtra(app().getString(R.string.key_event), event(api.url(), eventID));
    }

    /** The rows that the list shows once it shows count of them, each as its texts. */
    protected List<List<String>> rows(RecyclerView list, int count) {
        // Waits until the attached child count matches and no layout is pending, so the rows are
        // bound; after 10 s it reads whatever is there. Only attached children count, not every
        // adapter item.
        waitFor(() -> list.getChildCount() == count && !list.isLayoutRequested());
        List<List<String>> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(texts(list.getChildAt(i)));
        }
        return rows;
    }

    /** The texts that a screen shows, in view order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // A view that is not VISIBLE adds nothing, and neither do its children.
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        // Empty TextViews are skipped, so blank fields leave no entry; the walk is depth-first in
        // child order.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
