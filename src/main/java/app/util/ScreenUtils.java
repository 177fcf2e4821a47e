/*
 * Reads screen size and density from the system display metrics. Width and height are cached on
 * first read and never refreshed afterwards.
 */
package app.util;

import android.content.res.Resources;
import android.util.DisplayMetrics;

public final class ScreenUtils {
    /**
     * A value of 0 means the width or height has not been read yet.
     */
    public static int cachedScreenWidth;
    public static int cachedScreenHeight;

    public static DisplayMetrics getDisplayMetrics2() {
        return Resources.getSystem().getDisplayMetrics();
    }

    /**
     * Gets screen width，单位像素，px
     */
    public static int getScreenWidth() {
        if (cachedScreenWidth == 0) {
            cachedScreenWidth = getDisplayMetrics2().widthPixels;
        }
        return cachedScreenWidth;
    }

    public static int getScreenHeight() {
        if (cachedScreenHeight == 0) {
            cachedScreenHeight = getDisplayMetrics2().heightPixels;
        }
        return cachedScreenHeight;
    }


    /**
     * Converts a dp value to a pixel
     */
    public static int dp2px(float dpV) {
        // Rounds to the nearest pixel, e.g. 16 dp at density 2.75 gives 44, and 1.5 dp at density
        // 1.5 gives 2.25, which rounds to 2.
        return Math.round(dpV * getDisplayMetrics2().density);
    }

    /**
     * Converts a dp value to a pixel
     */
    public static int dp2px(int dpV) {
        // Int overload with the same rounding, e.g. 10 dp at density 3.0 gives 30.
        return Math.round(dpV * getDisplayMetrics2().density);
    }
}
