package com.dordefen.ditpquick.utilities;

import android.util.Log;

public final class Logger {
    /**
     * Level 0 logs everything. Levels 2, 3, 4 and 5 each enable only debug, info, warning or
     * error, and any other value silences all four.
     */
    public static int level = 0;

    public static void debug(String paramString1, String paramString2) {
        int i = level;
        if ((i == 0) || (i == 2)) {
            Log.d(paramString1, paramString2);
        }
    }

    public static void error(String paramString1, String paramString2) {
        int i = level;
        if ((i == 0) || (i == 5)) {
            Log.e(paramString1, paramString2);
        }
    }

    public static void info(String paramString1, String paramString2) {
        int i = level;
        if ((i == 0) || (i == 3)) {
            Log.i(paramString1, paramString2);
        }
    }

    public static void warning(String paramString1, String paramString2) {
        int i = level;
        if ((i == 0) || (i == 4)) {
            Log.w(paramString1, paramString2);
        }
    }
}
