/*
 * Writes tracking events to the log: every public method funnels into record, which logs the event
 * name followed by its values joined with spaces. trackPaintFirstClick keeps a static set of names
 * already seen, so a click is recorded once per process, and the set starts empty again on each
 * launch.
 */
package app.analytics;

import android.util.Log;

import java.util.HashSet;
import java.util.Set;

/**
 * The app's own event tracking (pages, dialogs, buttons, login and pay). No analytics service is
 * connected, so each event is written to the log under the tag "PaintTracker".
 */
public final class PaintTracker {

    /**
     * Both fields hold the same object; every method is static, so the instance serves only
     * callers that reach them through it.
     */
    public static final PaintTracker INSTANCE = new PaintTracker();
    public static final PaintTracker instance = INSTANCE;

    private static final String TAG = "PaintTracker";

    /** Names whose first click was recorded in this run. */
    private static final Set<String> firstClicks = new HashSet<>();

    private PaintTracker() {
    }

    private static void record(String event, String... values) {
        // With no values only the event name is logged, e.g. "show". A value passed as "" still
        // adds a space, so trackPaintFirstClick("tab", null) logs "first_click tab ".
        Log.i(TAG, event + (values.length == 0 ? "" : " " + String.join(" ", values)));
    }

    public static void trackPaintButtonClick(String name) {
        record("button_click", name);
    }

    /** Records the click on name only the first time in this run, with its item title if any. */
    public static void trackPaintFirstClick(String name, String title) {
        // Set.add returns false for a name already in the set, which skips repeats; a later call
        // with a different title is dropped too.
        if (firstClicks.add(name)) {
            record("first_click", name, title == null ? "" : title);
        }
    }

    /** trackPaintFirstClick with its optional title: bit 2 of mask set means no title. */
    public static void trackPaintFirstClick$default(PaintTracker tracker, String name, String title, int mask,
            Object marker) {
        // tracker and marker are not read.
        trackPaintFirstClick(name, (mask & 2) != 0 ? null : title);
    }

    public static void trackPaintDialogShow(String name) {
        record("dialog_show", name);
    }

    public static void trackShow() {
        record("show");
    }

    public static void trackPaintMainPage() {
        record("main_page");
    }

    public static void trackPaintLoginPage() {
        record("login_page");
    }

    public static void trackPaintLoginSuccess() {
        record("login_success");
    }

    public static void trackPaintPayPage() {
        record("pay_page");
    }

    /** way is "wx" or "zfb". */
    public static void trackPaintPayClick(String way, String price) {
        record("pay_click", way, price);
    }

    /** errorMsg is null or empty for a paid order. */
    public static void trackPaintPayResult(String source, String price, String errorMsg) {
        record("pay_result", source, price, errorMsg == null ? "" : errorMsg);
    }
}
