/*
 * Walks the app from the splash screen through the agreement, the main tabs, the home list, the
 * avatar tab and the mine page. It taps each control at its drawn position instead of calling its
 * click method. Every tap goes through touch, which draws the window and checks that the control
 * is shown, lies fully inside the display and is not covered at its centre by another clickable
 * view, then presses there. Before each test, PaintServer is started, its address is put in the
 * paint.server system property and the session is cleared. Later steps reuse the main activity and
 * its screen view, so the steps must run in this order.
 */
package app.home;

import static app.home.MainTabsJobsTest.fragment;
import static app.home.MainTabsJobsTest.press;
import static app.home.MainTabsJobsTest.startedUntil;
import static com.module.paint.ui.activity.SignInJobsTest.laterClick;
import static com.module.paint.ui.activity.SignInJobsTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import com.dravetix.paint.R;
import com.module.paint.ui.activity.PaintComplaintActivity;
import com.module.paint.ui.activity.PaintDetailActivity;
import com.module.paint.ui.activity.PaintGalleryActivity;
import com.module.paint.ui.activity.PaintInputNewActivity;
import com.module.paint.ui.activity.PaintLoginActivity;
import com.module.paint.ui.activity.PaintMainActivity;
import com.module.paint.ui.activity.PaintReportActivity;
import com.module.paint.ui.activity.PaintSetActivity;
import com.velnonex.ding.mine.ui.web.WebActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.session.UserSession;
import app.settings.PaintConfigHelper;
import app.splash.SplashActivity;
import dialog.PAgreeDialog;
import standin.PaintServer;

/**
 * The way in from the start on a phone of 360 x 740 dp, by touches where the controls are drawn:
 * each control within three touches of the start has a size, lies on the screen and takes the touch.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
public class ScreenWalkTest {
    /**
     * The local server is started on port 0 for each test, which picks a free port, and is stopped
     * after the test.
     */
    private PaintServer server;

    @Before
    public void startServer() throws Exception {
        server = PaintServer.start(0);
        // The property is set before any activity is built, because the activities make their
        // calls during setup.
        System.setProperty("paint.server", server.baseUrl());
        // The walk starts signed out, so the controls that need an account are expected to open
        // the login screen.
        UserSession.instance.clearUserInfo();
    }

    @After
    public void stopServer() {
        server.stop();
        // Clearing the property and the shared configItems list keeps one test's server and config
        // out of the next test in the same JVM.
        System.clearProperty("paint.server");
        PaintConfigHelper.configItems.clear();
    }

    @Test
    public void everyControlNearTheStartTakesATouch() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The splash shows its agreement dialog during setup, and the main activity is only
        // reached after its OK button is pressed.
        Dialog agreement = ShadowDialog.getLatestDialog();
        touch(agreement.getWindow().getDecorView(), agreement.findViewById(R.id.regular_ok));
        // startedUntil returns the intent of the awaited activity, which is then built and set up
        // so the walk can go on in it.
        PaintMainActivity main = Robolectric.buildActivity(PaintMainActivity.class, startedUntil(PaintMainActivity.class)).setup().get();
        View screen = main.getWindow().getDecorView();

        // The main looper is run 600 ms ahead before the PAgreeDialog fragment is looked up; if
        // the fragment were absent, the next line would fail with a NullPointerException.
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        PAgreeDialog video = (PAgreeDialog) main.getSupportFragmentManager().findFragmentByTag("PAgreeDialog");
        touch(video.getDialog().getWindow().getDecorView(), video.binding.videoButton);
        PaintLoginActivity login = Robolectric.buildActivity(PaintLoginActivity.class, startedUntil(PaintLoginActivity.class)).setup().get();
        // textDesc must start WebActivity, and then btnFollow must bring a PAgreeDialog fragment
        // onto the login screen within one second of looper time.
        touch(login.getWindow().getDecorView(), login.binding.textDesc);
        startedUntil(WebActivity.class);
        touch(login.getWindow().getDecorView(), login.binding.btnFollow);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertNotNull(login.getSupportFragmentManager().findFragmentByTag("PAgreeDialog"));

        // Tabs 1, 2 and 3 are visited first and tab 0 last, so the home fragment is current for
        // the next steps; after each tap the view pager must be on the tapped index.
        for (int tab : new int[] {1, 2, 3, 0}) {
            touch(screen, main.mBinding.tabLabView.getChildAt(tab));
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            assertEquals(tab, main.mBinding.viewPager.getCurrentItem());
        }
        HomeFragment home = fragment(main, HomeFragment.class);
        touch(screen, home.binding.headBinding.actionButton);
        startedUntil(PaintInputNewActivity.class);
        // The list fills from the server, so the first row's picture is only tapped once at least
        // one child exists.
        waitFor(() -> home.binding.recyclerView.getChildCount() > 0);
        touch(screen, home.binding.recyclerView.getChildAt(0).findViewById(R.id.ivPicture));
        startedUntil(PaintDetailActivity.class);

        touch(screen, main.mBinding.tabLabView.getChildAt(1));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // While signed out, the avatar tab's textValue must lead to the login screen.
        touch(screen, fragment(main, AvatarPaintFragment.class).mBinding.textValue);
        startedUntil(PaintLoginActivity.class);

        touch(screen, main.mBinding.tabLabView.getChildAt(3));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        MineFragment mine = fragment(main, MineFragment.class);
        // Each mine-page row is paired by index with the activity its tap must start, so the two
        // arrays must stay the same length and order. The top row and the VIP row both expect
        // login because the session is signed out.
        View[] opensScreens = {mine.binding.layMineTop, mine.binding.layMineVip, mine.binding.minLayOrder,
                mine.binding.minLayFeedback, mine.binding.mineLayComplaint, mine.binding.mineLaySet};
        Class<?>[] screens = {PaintLoginActivity.class, PaintLoginActivity.class, PaintGalleryActivity.class,
                PaintReportActivity.class, PaintComplaintActivity.class, PaintSetActivity.class};
        for (int i = 0; i < screens.length; i++) {
            touch(screen, opensScreens[i]);
            startedUntil(screens[i]);
        }
        // These two rows open a dialog instead of a screen. A different latest dialog after the
        // tap proves that one opened, and dismissing it keeps it from covering the next row.
        for (View opensDialog : new View[] {mine.binding.minLayRecommend, mine.binding.mineLayConcat}) {
            Dialog before = ShadowDialog.getLatestDialog();
            touch(screen, opensDialog);
            assertNotSame(before, ShadowDialog.getLatestDialog());
            ShadowDialog.getLatestDialog().dismiss();
        }
    }

    /** A tap at the control's centre, after the double-tap guard's window, once it is shown whole on the screen. */
    private static void touch(View window, View control) throws InterruptedException {
        // Two frames drawn, as a device draws them, bring a scroll started by the last touch to its end.
        Canvas frame = new Canvas(Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888));
        window.draw(frame);
        window.draw(frame);
        // The display size in pixels bounds the on-screen check, and getLocationOnScreen gives
        // coordinates in the same frame.
        DisplayMetrics display = control.getResources().getDisplayMetrics();
        int[] at = new int[2];
        control.getLocationOnScreen(at);
        // The name is used only in failure messages. A control with no id is named by its parent's
        // id, so a tab child without an id reports the tab bar's entry name.
        String name = control.getResources().getResourceEntryName(control.getId() == View.NO_ID ? ((View) control.getParent()).getId() : control.getId());
        assertTrue(name + " is not shown", control.isShown() && control.getWidth() > 0 && control.getHeight() > 0);
        // Example: a 100 px wide control at x 300 on a 720 px wide display passes, since 400 <=
        // 720. At x 650 it fails, since 750 > 720.
        assertTrue(name + " is off the screen " + at[0] + "," + at[1], at[0] >= 0 && at[1] >= 0
                && at[0] + control.getWidth() <= display.widthPixels && at[1] + control.getHeight() <= display.heightPixels);
        laterClick();
        // The hit test and the press work in window coordinates, so the location is taken again in
        // the window. Inside a dialog's window this differs from the screen position.
        control.getLocationInWindow(at);
        float x = at[0] + control.getWidth() / 2f;
        float y = at[1] + control.getHeight() / 2f;
        View hit = topmostClickable(window, x, y);
        // A group control passes when its direct child takes the hit. A clickable view deeper
        // inside it still counts as covering it.
        assertTrue(name + " is covered", hit == control || control instanceof ViewGroup && ((ViewGroup) control).indexOfChild(hit) >= 0);
        press(window, x, y);
    }

    /**
     * Returns the clickable view at (x, y), in window coordinates, that is drawn on top, or null.
     * Children are searched from the last index down, because later children draw over earlier
     * ones, and a clickable descendant wins over a clickable parent. A view that is not VISIBLE is
     * skipped together with its whole subtree. The right and bottom edges are exclusive, so x
     * equal to left plus width misses.
     */
    private static View topmostClickable(View view, float x, float y) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        if (view.getVisibility() != View.VISIBLE || x < at[0] || y < at[1] || x >= at[0] + view.getWidth() || y >= at[1] + view.getHeight()) {
            return null;
        }
        // For a view that is not a group the loop starts at -1 and never runs, so only its own
        // clickability decides.
        for (int i = view instanceof ViewGroup ? ((ViewGroup) view).getChildCount() - 1 : -1; i >= 0; i--) {
            View hit = topmostClickable(((ViewGroup) view).getChildAt(i), x, y);
            if (hit != null) {
                return hit;
            }
        }
        return view.isClickable() ? view : null;
    }
}
