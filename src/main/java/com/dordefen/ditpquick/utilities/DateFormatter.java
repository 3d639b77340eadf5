/*
 * Static helpers that parse and format dates and show simple OK and Yes/No alert dialogs.
 * Formatting reads the language saved under keyLanguage, the same preferences file and key that
 * LanguageHelper writes. That language sets the output locale and, for Thai, the era of the year.
 */
package com.dordefen.ditpquick.utilities;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;

import androidx.appcompat.app.AlertDialog;

import com.dordefen.ditpquick.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateFormatter {

    public static Date parse(String dateString, String format) {
        // The pattern uses the device's default locale and time zone.
        SimpleDateFormat dateFormat = new SimpleDateFormat(format);
        Date date = new Date();
        try {
            date = dateFormat.parse(dateString);
        } catch (Exception e) {
        }
        // A string that fails to parse yields the current time rather than null or an exception,
        // so callers cannot tell a failure apart from now.
        return date;
    }

    public static String format(long timeMillis, String formatPattern, Context context, boolean isUtc) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeMillis);
        SharedPreferences sharedPref = context.getSharedPreferences(context.getString(R.string.keyLanguage), Context.MODE_PRIVATE);
        String languageString = sharedPref.getString(
                context.getString(R.string.keyLanguage), "");

        // Thai dates use the Buddhist era
        if (languageString.equals("th")) {
            // The year field is shifted by 543, so a year Y prints as Y+543.
            calendar.add(Calendar.YEAR, 543);
        }
        SimpleDateFormat dateFormat = new SimpleDateFormat(formatPattern, new Locale(languageString));
        // true formats in UTC; false uses the fixed GMT+07:00 offset, the same one the activity
        // clock uses.
        if (isUtc) {
            dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        } else {
            dateFormat.setTimeZone(TimeZone.getTimeZone("GMT+07:00"));
        }
        return dateFormat.format(calendar.getTime());
    }

    public static void showOkDialog(Context context, String message, DialogInterface.OnClickListener posAction) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(message);
        // The OK label is a literal, while the Yes and No labels come from string resources.
        builder.setPositiveButton("OK", posAction);
        builder.create().show();
    }

    public static void showYesNoDialog(Context context, String message, DialogInterface.OnClickListener posAction) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(message);
        builder.setPositiveButton(R.string.Yes, posAction);
        // A null listener on No only closes the dialog.
        builder.setNegativeButton(R.string.No, null);
        builder.create().show();
    }

}
