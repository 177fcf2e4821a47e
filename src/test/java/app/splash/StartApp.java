/*
 * Drives the launcher end to end under Robolectric and prints what a user would see instead of
 * asserting anything. start boots a local PaintServer, puts its base URL in the paint.server
 * property and builds SplashActivity, then branches on whether an agreement dialog is showing.
 * goOn polls for the next started activity, builds it from that intent and prints it. print walks
 * the decor view tree, then the latest dialog if it belongs to the same activity. The server is
 * stopped in finally, so every path, including an exception, still stops it.
 */
package app.splash;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.dravetix.paint.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import standin.PaintServer;

/**
 * The start command (not a test; run it by name: mvn -B test -Dtest=StartApp). Starts the
 * stand-in server, runs the launcher as a user does and prints each screen's texts and buttons:
 * the first start with its agreement, the tap on the agree button and the screen it leads to, then
 * a later start. -Dstart.tap=decline taps the decline button instead.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        // As in a release build on a device, leaked cursors (Bmob's SDK leaves one per request) go unreported.
        dalvik.system.CloseGuard.setEnabled(false);
        PaintServer server = PaintServer.start(0);
        // Set before any activity is built, so the address is in place for the whole run, the
        // later start included.
        System.setProperty("paint.server", server.baseUrl());
        try {
            System.out.println("\n=== First start (stand-in server " + server.baseUrl() + ")");
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            print(splash);
            // getLatestDialog is null when no dialog was shown; a null or hidden dialog means
            // there is nothing to tap, as on a later start, so the flow goes straight on.
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog == null || !dialog.isShowing()) {
                goOn(splash);
                return;
            }
            // Any value other than exactly decline, an unset property included, taps the agree
            // button.
            boolean agree = !"decline".equals(System.getProperty("start.tap"));
            TextView button = dialog.findViewById(agree ? R.id.regular_ok : R.id.regular_cancel);
            System.out.println("\n=== Tap [" + button.getText() + "]");
            button.performClick();
            // Declining ends the run here: no next screen is started, so only the finishing state
            // is printed.
            if (!agree) {
                System.out.println(splash.isFinishing() ? "The app closes." : "The app stays open.");
                return;
            }
            goOn(splash);

            System.out.println("\n=== Later start");
            // A fresh build of the same activity models the second launch, after the agreement
            // above was accepted.
            splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            print(splash);
            goOn(splash);
        } finally {
            server.stop();
        }
    }

    /** Waits (up to 10 s) for the screen the activity opens next, then starts and prints it. */
    private static void goOn(Activity from) throws InterruptedException {
        Intent next = null;
        // Up to 200 rounds of running the main looper and sleeping 50 ms, about 10 s in all, give
        // background loads time to post results and start the next screen.
        for (int i = 0; i < 200 && next == null; i++) {
            ShadowLooper.idleMainLooper();
            next = shadowOf(from).getNextStartedActivity();
            if (next == null) {
                Thread.sleep(50);
            }
        }
        if (next == null) {
            System.out.println("(no next screen)");
            return;
        }
        System.out.println("\n=== " + next.getComponent().getShortClassName());
        // Building from the captured intent passes its extras to the screen; the extra idle runs
        // work the screen posted during setup before printing.
        Activity screen = Robolectric.buildActivity(activityClass(next), next).setup().get();
        ShadowLooper.idleMainLooper();
        print(screen);
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            // The target class must be loadable here; a missing one becomes an unchecked
            // IllegalStateException.
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Prints the activity's visible texts and buttons, then those of its dialog showing. */
    private static void print(Activity activity) {
        print(activity.getWindow().getDecorView(), "  ");
        Dialog dialog = ShadowDialog.getLatestDialog();
        // ShadowDialog keeps only the most recent dialog, which may belong to an earlier activity
        // such as the first splash; the owner check keeps it from being printed under the wrong
        // screen.
        if (dialog != null && dialog.isShowing() && ownerOf(dialog) == activity) {
            System.out.println("  --- dialog");
            print(dialog.getWindow().getDecorView(), "    ");
        }
    }

    private static Context ownerOf(Dialog dialog) {
        Context context = dialog.getContext();
        // Unwraps wrapper contexts, such as a theme wrapper, until an Activity or a non-wrapper is
        // reached; an application result never equals the activity, so its dialog is skipped.
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context;
    }

    /** Skips what is hidden or laid out off the screen (other pages, a pulled-in header). */
    private static void print(View view, String indent) {
        // getGlobalVisibleRect is false when no part of the view is on screen, which drops pages
        // laid out beside the current one; returning here also skips every child of a hidden
        // group.
        if (view.getVisibility() != View.VISIBLE || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                // A text view counts as a button when it is a Button or has a click listener, and
                // is printed in brackets.
                boolean button = view instanceof Button || view.hasOnClickListeners();
                System.out.println(indent + (button ? "[" + text + "]" : text));
            }
        } else if (view.hasOnClickListeners() && view.getContentDescription() != null) {
            System.out.println(indent + "[" + view.getContentDescription() + "]");
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // Children keep the parent's indent, so the output is a flat list.
                print(group.getChildAt(i), indent);
            }
        }
    }
}
