/*
 * Checks the splash screen's timed hand-off to login and that pausing holds its countdown.
 */
package com.dordefen.ditpquick.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.dordefen.ditpquick.AppScreens;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

public class SplashActivityTest extends AppScreens {

    /** Login opens after 3 s of showing; a pause holds the countdown and resume runs only what is left. */
    @Test
    public void splashOpensLoginAfterItsDelayKeptAcrossPause() {
        // Built from the launcher intent, as the app is started, and taken through setup to
        // resume.
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class,
                RuntimeEnvironment.getApplication().getPackageManager()
                        .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName())).setup();
        idle(1000);
        splash.pause();
        // One second has run; the 4 s spent paused cannot start login, although it exceeds the
        // whole delay.
        idle(4000);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        splash.resume();
        // About 2 s remain after resume, and 1.3 s falls short of that.
        idle(1300);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // 1.3 + 1.2 = 2.5 s passes the remaining 2 s, so login starts and the splash finishes.
        idle(1200);
        assertEquals(LoginActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.get().isFinishing());
    }
}
