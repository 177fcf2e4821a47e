package app.util;

import android.view.View;

public class ClickUtils {

    public static long lastViewHash;

    /**
     * True only for a repeat click on the same view within mills. It shares lastClickTime with the
     * other overloads. A null view counts as hash 0.
     */
    public static boolean isFastClick(View view, long mills) {
        boolean flag = false;
        int hashCode;
        if (view != null) {
            hashCode = view.hashCode();
        } else {
            hashCode = 0;
        }
        if (hashCode == lastViewHash && isFastClick(mills)) {
            flag = true;
        }
        lastViewHash = hashCode;
        return flag;
    }

    public static long lastClickTime;

    public static boolean isFastClick() {
        long currentClickTime = System.currentTimeMillis();
        long timeInterval = currentClickTime - lastClickTime;
        // A negative interval, when the clock went back, counts as slow. Fast clicks don't update
        // lastClickTime, so the window runs from the last accepted click.
        if (timeInterval <= 300 && currentClickTime >= lastClickTime) {
            return true;
        }
        lastClickTime = currentClickTime;
        return false;
    }

    public static boolean isFastClick(long mills) {
        long currentClickTime = System.currentTimeMillis();
        long timeInterval = currentClickTime - lastClickTime;
        if (timeInterval <= mills && currentClickTime >= lastClickTime) {
            return true;
        }
        lastClickTime = currentClickTime;
        return false;
    }
}
