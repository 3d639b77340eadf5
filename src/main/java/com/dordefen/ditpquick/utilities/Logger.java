/*
 * Static gate over Android's Log. Level 0 lets all four kinds through, and the values 2 (debug), 3
 * (info), 4 (warning) and 5 (error) each let exactly one kind through. Any other value silences
 * all of them.
 */
package com.dordefen.ditpquick.utilities;

import android.util.Log;

public final class Logger {
    /**
     * Global and mutable, so a single assignment changes logging across the whole app.
     */
    public static int level = 0;

    public static void debug(String tag, String message) {
        if ((level == 0) || (level == 2)) {
            Log.d(tag, message);
        }
    }

    public static void error(String tag, String message) {
        if ((level == 0) || (level == 5)) {
            Log.e(tag, message);
        }
    }

    public static void info(String tag, String message) {
        if ((level == 0) || (level == 3)) {
            Log.i(tag, message);
        }
    }

    public static void warning(String tag, String message) {
        if ((level == 0) || (level == 4)) {
            Log.w(tag, message);
        }
    }
}
