/*
 * Switches the app language. It saves the chosen code under keyLanguage, which DateFormatter
 * reads, and applies it as the default and resource locale. It then recreates the activity and
 * sends a local broadcast with the notiLanguage action so other parts can refresh. Nothing happens
 * when the language is already the saved one.
 */
package com.dordefen.ditpquick.utilities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.dordefen.ditpquick.R;

import java.util.Locale;

public class LanguageHelper {

    public void changeLanguage(Activity activity, String language) {

        SharedPreferences sharedPref = activity.getSharedPreferences(activity.getString(R.string.keyLanguage), Context.MODE_PRIVATE);
        // With nothing saved, the en resource is assumed, so choosing that language first does
        // nothing.
        String languageString = sharedPref.getString(activity
                        .getString(R.string.keyLanguage),
                activity.getString(R.string.en));

        if (!languageString.equals(language)) {

            SharedPreferences.Editor editor =
                    activity.getSharedPreferences(activity.getString(R.string.keyLanguage), Context.MODE_PRIVATE).edit();
            editor.putString(
                    activity.getString(R.string.keyLanguage), language);
            // commit writes synchronously, so the recreated activity reads the new value.
            editor.commit();

            Locale locale = new Locale(language);
            Locale.setDefault(locale);
            Configuration configuration = new Configuration();
            configuration.locale = locale;
            // The configuration must be updated before recreate, so the new instance loads its
            // resources in the new locale.
            activity.getResources().updateConfiguration(
                    configuration,
                    activity.getResources().getDisplayMetrics());

            activity.recreate();

            // Receivers must register for the action named by the notiLanguage string to hear
            // about the change.
            Intent languageChanges = new Intent(
                    activity.getString(R.string.notiLanguage));

            LocalBroadcastManager
                    .getInstance(activity).sendBroadcast(languageChanges);
        }
    }
}
