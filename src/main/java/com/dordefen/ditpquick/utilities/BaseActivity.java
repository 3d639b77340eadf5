/*
 * Base screen that the app's activities extend. It wraps the context for Calligraphy fonts, sets
 * up the shared toolbar with its back and logout items, reports screen views to the analytics
 * tracker, and keeps an on-screen date and time clock. The clock runs as a loop: onCreate fetches
 * the server time, a started screen's successful fetch redraws it through updateDateTime, and that
 * redraw arms a 60-second timer whose finish fetches again. onResume redraws from the time already
 * held in DateHolder, and onStop cancels the timer, which ends the loop until the next resume.
 * Every view lookup here goes through findViewById, so the content view must already be set.
 */
package com.dordefen.ditpquick.utilities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Lifecycle;

import com.dordefen.ditpquick.R;
import com.dordefen.ditpquick.model.User;
import com.dordefen.ditpquick.view.MyApp;
import com.dordefen.ditpquick.view.activity.LoginActivity;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import app.endpoints.ApiEndpoints;
import app.endpoints.DateHolder;
import app.response.CurrentDateTimeResponse;
import com.loopj.android.http.RequestParams;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class BaseActivity extends AppCompatActivity {
    /**
     * Set by setupToolbar and then installed as the support action bar.
     */
    public Toolbar toolbar;
    /**
     * The pending refresh timer; null when none is armed, because onStop clears it.
     */
    public CountDownTimer countDownTimer;
    /**
     * Null by default, which makes trackScreen send nothing; a screen must set it before onResume
     * to be tracked.
     */
    public String screenName=null;

    @Override
    protected void attachBaseContext(Context newBase) {
        // The context is wrapped before the activity uses it, which lets Calligraphy apply its
        // fonts to the views inflated later.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    public void goBack() {
        finish();
    }

    /**
     * On success while the screen is started, this redraws the date and time. That redraw starts
     * the one‑minute timer that calls back here, so the clock refreshes every minute.
     */
    public void fetchCurrentDateTime() {
        CurrentDateTimeResponse currentDateTimeResponse =
                new CurrentDateTimeResponse(this);
        currentDateTimeResponse.send(ApiEndpoints.currentDateUrl,
                new RequestParams(), new ApiCallback() {

                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(byte[] bytes) {
                        // A response can arrive after the screen has stopped. Skipping the redraw
                        // then also keeps a new timer from being armed after onStop has already
                        // cancelled the old one.
                        if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                            updateDateTime();
                        }
                    }

                    @Override
                    public void onFinish() {

                    }

                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Starts the clock loop. The first redraw waits for this response unless DateHolder
        // already holds a time when onResume runs.
        fetchCurrentDateTime();
    }

    public void setupBackButton() {
        // The layout must contain backItem, or findViewById returns null and setVisibility throws.
        FrameLayout backButton = findViewById(R.id.backItem);
        backButton.setVisibility(View.VISIBLE);
        backButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                goBack();
            }
        });
    }

    public void changeLanguage(Activity activity, String language) {
        // Delegates to LanguageHelper, which saves the language and recreates the activity only
        // when it differs from the saved one.
        new LanguageHelper().
                changeLanguage(activity, language);
    }

    /**
     * The toolbar of a screen that offers no back item.
     */
    public void setupViews() {
        setupToolbar();
    }

    /**
     * Shows the toolbar's logout item, which calls onLogout.
     */
    public void setupListeners() {
        // The layout must contain logoutItem, or this lookup returns null and the next call
        // throws.
        FrameLayout logoutItem = findViewById(R.id.logoutItem);
        logoutItem.setVisibility(View.VISIBLE);
        logoutItem.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                onLogout();
            }
        });
    }

    /**
     * Logs out at once: the stored user is cleared and Login opens. A screen may ask first.
     */
    public void onLogout() {
        User user = new User();
        user.setUser(user, this);
        user.setPassword("", this);
        user.setUsername("", this);
        // finish takes this screen off the back stack, so Back from Login does not return to it.
        startActivity(new Intent(this, LoginActivity.class));
        finish();
    }

    public void hideAppBar() {
        // Hides only the back item; the toolbar itself stays visible.
        FrameLayout backButton = findViewById(R.id.backItem);
        backButton.setVisibility(View.GONE);
    }

    public void setToolbar(String title) {
        setupToolbar();
        // The title goes into the txt_title view, because setupToolbar turns off the action bar's
        // own title.
        setTitleText(title);
    }

    /**
     * Sends a screen view to the tracker, for screens that set screenName.
     */
    public void trackScreen() {
        if(screenName!=null) {
            // The cast requires the application class to be MyApp, which supplies the shared
            // tracker.
            Tracker tracker = ((MyApp)getApplication()).getTracker();
            tracker.setScreenName(screenName);
            tracker.send(new HitBuilders.ScreenViewBuilder().build());
        }
    }

    public void setTitleText(String title) {
        TextView textTitle = findViewById(R.id.txt_title);
        textTitle.setText(title);
    }

    public void setupToolbar() {
        toolbar = findViewById(R.id.toolbar);
        // The toolbar becomes the action bar with custom views enabled and its built-in title
        // hidden, so titles show only through setTitleText.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowCustomEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // The back item starts hidden; setupBackButton makes it visible.
        FrameLayout backButton = findViewById(R.id.backItem);
        backButton.setVisibility(View.GONE);
    }

    public void updateDateTime() {
        TextView textDateCurrent = findViewById(R.id.txt_date_current);
        TextView textTimeCurrent = findViewById(R.id.txt_time_current);
        // A screen without both clock views skips the redraw and also arms no timer, so its clock
        // loop stops after one fetch.
        if (textDateCurrent != null && textTimeCurrent != null) {
            // Both formats use the fixed GMT+07:00 offset, so the clock ignores the device's time
            // zone. For example, a held instant of 03:30 UTC shows as 10:30.
            SimpleDateFormat simpleDateFormat =
                    new SimpleDateFormat("dd MMM yyyy", new Locale(getString(R.string.en)));
            SimpleDateFormat simpleTimeFormatter =
                    new SimpleDateFormat("HH:mm", new Locale(getString(R.string.en)));
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT+07:00"));
            simpleTimeFormatter.setTimeZone(TimeZone.getTimeZone("GMT+07:00"));
            textDateCurrent.setText(simpleDateFormat.format(DateHolder.currentDate.getTime()));
            textTimeCurrent.setText(simpleTimeFormatter.format(DateHolder.currentDate.getTime()));

            // The tick interval equals the duration, so the timer is effectively a one‑shot
            // 60‑second delay before the next fetch. A timer still pending (onResume's redraw, then
            // the fetch's) is cancelled first, so one timer runs and onStop stops it.
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            countDownTimer = new CountDownTimer(60000, 60000) {
                @Override
                public void onTick(long millisUntilFinished) {

                }

                @Override
                public void onFinish() {
                    fetchCurrentDateTime();

                }
            }.start();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // updateDateTime dereferences DateHolder.currentDate, so while it is still null the redraw
        // waits for the fetch to succeed.
        if (DateHolder.currentDate != null) {
            updateDateTime();
        }
        // Runs on every resume, so each return to the screen sends another screen view.
        trackScreen();
    }

    @Override
    protected void onStop() {

        super.onStop();
        // The field is also cleared so the next redraw starts from no timer. A fetch that answers
        // after onStop arms none, because of the STARTED check.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }
}
