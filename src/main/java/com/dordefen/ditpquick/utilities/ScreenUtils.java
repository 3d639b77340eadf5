/*
 * Converts the theme's actionBarSize to whole pixels; the cast drops the fraction, so 56.7 px
 * becomes 56.
 */
package com.dordefen.ditpquick.utilities;

import android.content.Context;
import android.content.res.TypedArray;

import com.dordefen.ditpquick.R;

public class ScreenUtils {

    /**
     * The theme's actionBarSize in pixels, or 0 when the theme has none.
     */
    public static int getToolbarHeight(Context context) {
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(new int[]{R.attr.actionBarSize});
        int toolbarHeight = (int) typedArray.getDimension(0, 0);
        typedArray.recycle();
        return toolbarHeight;
    }
}
