/*
 * Checks the date and time row of BaseActivity by changing the ApiServer's now value and reading
 * the two clock TextViews of lay_date_time. The activity lifecycle is driven step by step with an
 * ActivityController, and the main looper's clock is moved on a minute at a time to trigger each
 * repeated fetch. The whole sequence runs twice.
 */
package com.dordefen.ditpquick.utilities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.dordefen.ditpquick.AppScreens;
import com.dordefen.ditpquick.R;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class BaseActivityTest extends AppScreens {

    private String clock(BaseActivity screen) {
        return ((TextView) screen.findViewById(R.id.txt_date_current)).getText() + " "
                + ((TextView) screen.findViewById(R.id.txt_time_current)).getText();
    }

    private void setNow(String now) {
        synchronized (api.records) {
            api.records.now = now;
        }
    }

    /** A screen with lay_date_time shows the stand-in's time, fetches it again each minute while
     * shown, and no more once stopped, also when stopped while a fetch is on its way; also on a
     * screen opened after the time is known. */
    @Test
    public void theClockShowsTheStandInsDateAndTime() {
        for (int screen = 0; screen < 2; screen++) {
            setNow("2024-03-10 10:30");
            ActivityController<BaseActivity> controller = Robolectric.buildActivity(BaseActivity.class).create();
            BaseActivity base = controller.get();
            base.setContentView(R.layout.lay_date_time);
            controller.start().resume().visible();
            // The numeric month of now comes out as its short name, with the day first, as the
            // asserted text shows.
            waitFor(() -> clock(base).equals("10 Mar 2024 10:30"));
            assertEquals("10 Mar 2024 10:30", clock(base));

            setNow("2024-03-10 23:58");
            // Moving the looper clock on by 60 s is what triggers the next once-a-minute fetch.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
            waitFor(() -> clock(base).equals("10 Mar 2024 23:58"));
            assertEquals("10 Mar 2024 23:58", clock(base));

            controller.pause().stop();
            setNow("2024-03-11 00:10");
            // Two minutes pass while the screen is stopped; the clock keeping its old text shows
            // that no newer answer was applied.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(120));
            letAnswersLand();
            assertEquals("10 Mar 2024 23:58", clock(base));

            controller.restart().resume();
            // The minute passes and the screen stops while the lock is held, so the new now value,
            // the fetch that minute triggers and the stop all come before the test lets go; the
            // unchanged clock asserted after this shows that an answer arriving after stop is
            // dropped.
            synchronized (api.records) {
                api.records.now = "2024-03-11 00:20";
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
                controller.pause().stop();
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(120));
            letAnswersLand();
            assertEquals("10 Mar 2024 23:58", clock(base));
            controller.destroy();
        }
    }
}
