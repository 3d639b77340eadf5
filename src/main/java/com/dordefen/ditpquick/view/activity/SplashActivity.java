/*
 * Shows the splash layout, switches the language to English, and opens LoginActivity after a delay
 * that pauses while the activity is not in the foreground. onResume posts the navigation with the
 * remaining delay and records the start time. onPause cancels it and works out how much of the
 * delay is left.
 */
package com.dordefen.ditpquick.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.dordefen.ditpquick.R;
import com.dordefen.ditpquick.utilities.BaseActivity;

public class SplashActivity extends BaseActivity {

    Handler handler;
    Runnable navigateRunnable;
    /**
     * This field holds the remaining delay while the activity is paused and the resume time while
     * it runs. For example, a resume with 3000 followed by a pause 1000 ms later stores 3000 -
     * 1000 = 2000, so the next resume waits 2000 ms.
     */
    long lastTimestamp = 3000;
    long delayMillis;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        changeLanguage(this, getString(R.string.en));
        handler = new Handler();
        navigateRunnable = new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(SplashActivity.this, LoginActivity.class);
                startActivity(intent);
                finish();
            }
        };

    }

    @Override
    public void onPause() {
        super.onPause();
        // Cancelling here keeps the navigation from firing while the activity is in the
        // background.
        handler.removeCallbacks(navigateRunnable);
        // keep the remaining delay for the next resume
        lastTimestamp = delayMillis - (System.currentTimeMillis() - lastTimestamp);
    }

    @Override
    public void onResume() {
        super.onResume();
        delayMillis = lastTimestamp;
        handler.postDelayed(navigateRunnable, delayMillis);
        lastTimestamp = System.currentTimeMillis();
    }
}
