// Stand-in for MagicIndicator's UIUtil (net.lucode.hackware.magicindicator.buildins, not served here):
// converts dp to pixels for the tab strip.
package net.lucode.hackware.magicindicator.buildins;

import android.content.Context;

public final class UIUtil {
    private UIUtil() {
    }

    /** dp to whole pixels, rounded to the nearest pixel. */
    public static int dip2px(Context context, double dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5);
    }
}
