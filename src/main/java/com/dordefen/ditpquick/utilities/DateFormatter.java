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

    /**
     * Uses the default locale. On null or unparsable input it returns the current time instead of
     * throwing.
     */
    public static Date parse(String dates, String format) {
        SimpleDateFormat localSimpleDateFormat = new SimpleDateFormat(format);
        Date localDate = new Date();
        try {
            localDate = localSimpleDateFormat.parse(dates);
        } catch (Exception e) {
        }
        return localDate;
    }

    public static String format(long dates, String formatPattern, Context context, boolean isUtc) {
        Calendar localCal = Calendar.getInstance();
        localCal.setTimeInMillis(dates);
        // The preferences file and the key inside it share the keyLanguage name. A missing value
        // gives an empty language.
        SharedPreferences sharedPref = context.getSharedPreferences(context.getString(R.string.keyLanguage), Context.MODE_PRIVATE);
        String languageString = sharedPref.getString(
                context.getString(R.string.keyLanguage), "");

        // Thai dates use the Buddhist era
        if (languageString.equals("th")) {
            // The year is shifted before formatting, so 2024 is shown as 2567.
            localCal.add(Calendar.YEAR, 543);
        }
        // The locale comes from the stored language, so month and day names follow the app
        // setting.
        SimpleDateFormat localSimpleDateFormat = new SimpleDateFormat(formatPattern, new Locale(languageString));
        if (isUtc) {
            localSimpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        } else {
            localSimpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT+07:00"));
        }
        return localSimpleDateFormat.format(localCal.getTime());
    }

    public static void showOkDialog(Context context, String dialogTitle, DialogInterface.OnClickListener posAction) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(dialogTitle);
        builder.setPositiveButton("OK", posAction);
        builder.create().show();
    }

    public static void showYesNoDialog(Context context, String dialogTitle, DialogInterface.OnClickListener posAction) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(dialogTitle);
        builder.setPositiveButton(R.string.Yes, posAction);
        builder.setNegativeButton(R.string.No, null);
        builder.create().show();
    }

}
