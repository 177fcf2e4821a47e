/*
 * Suppresses repeated clicks using static state shared by every caller: the last click time and
 * the hash of the last view clicked. isFastClick(View, mills) restarts the timer when a different
 * view is clicked; otherwise it defers to isFastClick(mills). click wraps a listener around that
 * check. Each of the mask-taking methods calls click$default, which chooses DEFAULT_INTERVAL or
 * the caller's interval.
 */
package app.util;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class ClickUtils {

    /**
     * Hash of the view from the last isFastClick(View, long) call; a null view is recorded as 0.
     */
    public static long lastViewHash;

    /**
     * Returns true only when the same view is clicked again within mills of lastClickTime. For
     * example, with mills 300: view A at t=1000 records the time. A again at 1200 is 200 ms later,
     * so it returns true and the time is kept. A at 1400 is 400 ms later, so it returns false and
     * the time becomes 1400.
     */
    public static boolean isFastClick(View view, long mills) {
        boolean flag = false;
        int hashCode;
        if (view != null) {
            hashCode = view.hashCode();
        } else {
            hashCode = 0;
        }
        if (hashCode != lastViewHash) {
            lastClickTime = System.currentTimeMillis();
        } else if (isFastClick(mills)) {
            flag = true;
        }
        lastViewHash = hashCode;
        return flag;
    }

    /**
     * Updated only when a click is let through or the clicked view changes, so a blocked repeat
     * does not extend the window.
     */
    public static long lastClickTime;

    public static boolean isFastClick() {
        long currentClickTime = System.currentTimeMillis();
        long timeInterval = currentClickTime - lastClickTime;
        // A negative interval, which happens if the clock moved back, is not treated as fast; the
        // click passes and the time resets.
        if (timeInterval <= 300 && currentClickTime >= lastClickTime) {
            return true;
        }
        lastClickTime = currentClickTime;
        return false;
    }

    /**
     * Same check as the no-argument form, but with the caller's window in milliseconds instead of
     * 300.
     */
    public static boolean isFastClick(long mills) {
        long currentClickTime = System.currentTimeMillis();
        long timeInterval = currentClickTime - lastClickTime;
        if (timeInterval <= mills && currentClickTime >= lastClickTime) {
            return true;
        }
        lastClickTime = currentClickTime;
        return false;
    }

    /** The interval click uses when its caller leaves it out. */
    public static final long DEFAULT_INTERVAL = 300;

    /**
     * Runs block on each click of view, except a repeat click on it within interval ms.
     */
    public static void click(View view, long interval, Function1<? super View, Unit> block) {
        // Clicks judged as fast repeats are dropped silently; block runs only for the others.
        view.setOnClickListener(v -> {
            if (!isFastClick(v, interval)) {
                block.invoke(v);
            }
        });
    }

    /**
     * click with its optional interval: bit 1 of mask set means the interval is left out, so
     * DEFAULT_INTERVAL applies.
     */
    public static void click$default(View view, long interval, Function1<? super View, Unit> block, int mask,
            Object marker) {
        click(view, (mask & 1) != 0 ? DEFAULT_INTERVAL : interval, block);
    }

    // The other names callers use for click$default.
    public static void click(View view, long interval, Function1<? super View, Unit> block, int mask, Object marker) {
        click$default(view, interval, block, mask, marker);
    }

    public static void onClick$default(View view, long interval, Function1<? super View, Unit> block, int mask,
            Object marker) {
        click$default(view, interval, block, mask, marker);
    }

    public static void setOnClick(View view, long interval, Function1<? super View, Unit> block, int mask,
            Object marker) {
        click$default(view, interval, block, mask, marker);
    }

    public static void setOnClick$default(View view, long interval, Function1<? super View, Unit> block, int mask,
            Object marker) {
        click$default(view, interval, block, mask, marker);
    }

    public static void setOnSingleClick(View view, long interval, Function1<? super View, Unit> block, int mask,
            Object marker) {
        click$default(view, interval, block, mask, marker);
    }

    public static void setDebouncedClick$default(View view, long interval, Function1<? super View, Unit> block,
            int mask, Object marker) {
        click$default(view, interval, block, mask, marker);
    }

    public static void setThrottleClick$default(View view, long interval, Function1<? super View, Unit> block,
            int mask, Object marker) {
        click$default(view, interval, block, mask, marker);
    }

    public static void clickWithDelay$default(View view, long interval, Function1<? super View, Unit> block,
            int mask, Object marker) {
        click$default(view, interval, block, mask, marker);
    }

    public static void bindClick$default(View view, long interval, Function1<? super View, Unit> block, int mask,
            Object marker) {
        click$default(view, interval, block, mask, marker);
    }
}
