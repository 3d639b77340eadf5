/*
 * Application subclass that starts Crashlytics through Fabric and sets Calligraphy's default font
 * when the process starts. It also hands out one Google Analytics tracker, created on first
 * request.
 */
package com.dordefen.ditpquick.view;

import android.app.Application;

import com.dordefen.ditpquick.R;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

import com.crashlytics.android.Crashlytics;

import io.fabric.sdk.android.Fabric;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

public class MyApp extends Application {
    private Tracker mTracker;

    /**
     * Synchronized so that concurrent first calls create only one tracker; later calls return the
     * cached instance.
     */
    public synchronized Tracker getTracker() {
        if (mTracker == null) {
            mTracker = GoogleAnalytics.getInstance(this).newTracker("UA-XXXXXXXX-X");
        }
        return mTracker;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        Fabric.with(this, new Crashlytics());
        CalligraphyConfig.initDefault(new CalligraphyConfig.Builder()
                .setDefaultFontPath("fonts/impact.ttf")
                .setFontAttrId(R.attr.fontPath)
                .build());
    }
}
