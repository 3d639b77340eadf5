/*
 * Stand-in for Fabric, which can't be had here: takes the kits and starts nothing.
 */
package io.fabric.sdk.android;

import android.content.Context;

public class Fabric {

    /**
     * Returns nothing, unlike Fabric, whose with returns the Fabric instance.
     */
    public static void with(Context context, Object... kits) {
    }
}
