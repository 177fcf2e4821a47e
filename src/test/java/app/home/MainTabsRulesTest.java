/*
 * Robolectric tests of the rules behind the main screen's jobs, each testing one rule against a
 * local PaintServer with the helpers from MainTabsJobsTest and SignInJobsTest. main keeps a single
 * main screen resumed at a time, as on a device, and launch goes through the splash screen's first
 * start so the server's parameters are loaded first. Painting is locked unless config item 131
 * holds this build's channel code and version code joined by an underscore; tests unlock it either
 * in memory or through the server's paint.param.131 property. Static state is reset before each
 * test, and the config list after each as well.
 */
package app.home;

import static app.home.MainTabsJobsTest.fragment;
import static app.home.MainTabsJobsTest.layout;
import static app.home.MainTabsJobsTest.nextStarted;
import static app.home.MainTabsJobsTest.startedUntil;
import static com.module.paint.ui.activity.SignInJobsTest.laterClick;
import static com.module.paint.ui.activity.SignInJobsTest.login;
import static com.module.paint.ui.activity.SignInJobsTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.dravetix.paint.R;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.module.paint.ui.activity.PaintComplaintActivity;
import com.module.paint.ui.activity.PaintDetailActivity;
import com.module.paint.ui.activity.PaintInputActivity;
import com.module.paint.ui.activity.PaintLoginActivity;
import com.module.paint.ui.activity.PaintMainActivity;
import com.module.paint.ui.activity.PaintVipActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

import app.config.AppConfig;
import app.session.UserSession;
import app.settings.PaintConfigHelper;
import app.settings.PaintVipManager;
import app.splash.SplashActivity;
import app.util.JsonUtils;
import app.util.PackageUtils;
import com.module.paint.bean.PaintConfigItem;
import dialog.FreeExperienceDialog;
import prefs.PrefsStore;
import standin.PaintServer;

/** The rules the main screen's jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class MainTabsRulesTest {
    private PaintServer server;

    @Before
    public void startServer() throws Exception {
        server = PaintServer.start(0);
        System.setProperty("paint.server", server.baseUrl());
        UserSession.instance.clearUserInfo();
        PaintVipManager.cachedVipInfo = null;
        PaintConfigHelper.INSTANCE.setConfigItems(new ArrayList<>());
        PaintLoginActivity.setLaunchCount(0);
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty("paint.server");
        // The config list is emptied again because some tests unlock painting in memory, and it
        // would stay unlocked for the next test.
        PaintConfigHelper.INSTANCE.setConfigItems(new ArrayList<>());
    }

    /**
     * Controller of the main screen built last, kept so the next one can pause and stop it.
     */
    private ActivityController<PaintMainActivity> shown;

    /** A new main screen; as on a device, the one shown before is paused and stopped (its banner stops). */
    private PaintMainActivity main(Intent intent) {
        if (shown != null) {
            // Stopping the old screen ends its banner and delayed work, which would otherwise keep
            // running and start screens into later assertions.
            shown.pause().stop();
        }
        shown = Robolectric.buildActivity(PaintMainActivity.class, intent).setup();
        return shown.get();
    }

    /** The launcher's first start, agreed to: the main screen it opens once its loads are in. */
    private PaintMainActivity launch() throws Exception {
        // On first start the splash shows an agreement dialog; tapping its OK button lets it
        // continue to its loads.
        Robolectric.buildActivity(SplashActivity.class).setup();
        ShadowDialog.getLatestDialog().findViewById(R.id.regular_ok).performClick();
        // The splash starts the main screen only after its loads finish, so the test waits for
        // that intent and builds the screen from it.
        return main(startedUntil(PaintMainActivity.class));
    }

    // ------------------------------------------------------------------ main tabs

    @Test
    public void shortcutExtrasOpenTheVipCardOrAFreePainting() throws Exception {
        // The keyVipCount shortcut opens the VIP page with the count card flag set.
        main(new Intent().putExtra("keyTo", "keyVipCount"));
        Intent vip = nextStarted();
        assertEquals(PaintVipActivity.class.getName(), vip.getComponent().getClassName());
        assertTrue(vip.getBooleanExtra("key_show_count_vip", false));

        // Painting is locked: the free painting is a home picture's detail, once the list is in.
        main(new Intent().putExtra("keyTo", "keyFree"));
        // The free painting waits for the home list to load, so startedUntil polls instead of
        // reading the next start once.
        Intent free = startedUntil(PaintDetailActivity.class);
        assertTrue(free.getBooleanExtra("key_only_free", false));
    }

    @Test
    public void reportEntryOnlyWhilePaintingIsUnlocked() {
        // With no config items painting is locked and the report entry stays hidden.
        assertEquals(View.GONE, main(new Intent()).mBinding.layoutContent.getVisibility());

        // For a channel code abc and version code 12 the unlocking value would be abc_12.
        String unlocked = AppConfig.INSTANCE.getChannelCode() + "_" + PackageUtils.getVersionCode();
        PaintConfigItem item = JsonUtils.fromJson("{\"id\":131,\"value\":\"" + unlocked + "\"}", PaintConfigItem.class);
        PaintConfigHelper.INSTANCE.setConfigItems(Collections.singletonList(item));
        PaintMainActivity main = main(new Intent());
        assertEquals(View.VISIBLE, main.mBinding.layoutContent.getVisibility());
        // tap checks the entry is reachable where it is drawn, not only that it has a click
        // listener.
        MainTabsJobsTest.tap(main, main.mBinding.layoutContent);
        assertEquals(PaintComplaintActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    /** From the launcher, with the server unlocking this build's channel and version (paint.param.131). */
    @Test
    public void serverUnlockingThisBuildOpensTheClassicInputWithItsDailyCount() throws Exception {
        // The server is restarted so it starts with the paint.param.131 property set; the property
        // is cleared right after so servers started later do not get it.
        server.stop();
        System.setProperty("paint.param.131", AppConfig.INSTANCE.getChannelCode() + "_" + PackageUtils.getVersionCode());
        server = PaintServer.start(0);
        System.clearProperty("paint.param.131");
        // The new server may have a different port, so the address is set again.
        System.setProperty("paint.server", server.baseUrl());
        fragment(launch(), HomeFragment.class).binding.headBinding.actionButton.performClick();
        PaintInputActivity input = Robolectric.buildActivity(PaintInputActivity.class, startedUntil(PaintInputActivity.class)).setup().get();
        ShadowLooper.idleMainLooper();
        FreeExperienceDialog free = (FreeExperienceDialog) input.getSupportFragmentManager().findFragmentByTag("FreeExperienceDialog");
        // With painting unlocked the classic input screen opens and offers the free trial with its
        // daily count.
        assertTrue(free.binding.textSecondary.getText().toString().startsWith("免费赠送您3次生成绘图"));
    }

    @Test
    public void introVideoAtMostOnceInSixHours() {
        PaintMainActivity first = main(new Intent());
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        assertTrue(first.getSupportFragmentManager().findFragmentByTag("PAgreeDialog") != null);
        // A second main screen built right after the first does not show the intro video again.
        PaintMainActivity second = main(new Intent());
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        assertNull(second.getSupportFragmentManager().findFragmentByTag("PAgreeDialog"));
    }

    @Test
    public void loginOlderThanThreeDaysGoesBackToLogin() throws Exception {
        login("13900000011");
        // The stored login time is moved 4 days back (345,600,000 ms), past the three-day limit.
        PrefsStore.putLong("login_ms", System.currentTimeMillis() - 4L * 24 * 60 * 60 * 1000);
        main(new Intent());
        // The redirect to login is posted, so 50 ms of looper time lets it run.
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        assertEquals(PaintLoginActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void tabNamePostedOnTheBusSelectsThatTab() {
        PaintMainActivity main = main(new Intent());
        // A tab name posted on the bus selects its tab; a name matching no tab leaves the page
        // where it was.
        LiveEventBus.get("tab_change").post("画册");
        ShadowLooper.idleMainLooper();
        assertEquals(2, main.mBinding.viewPager.getCurrentItem());
        LiveEventBus.get("tab_change").post("没有这一页");
        ShadowLooper.idleMainLooper();
        assertEquals(2, main.mBinding.viewPager.getCurrentItem());
    }

    @Test
    public void backOfAUserWhoCanPaintLeavesForTheLauncher() throws Exception {
        login("13900000012");
        PaintMainActivity main = main(new Intent());
        main.onBackPressed();
        Intent home = nextStarted();
        // A signed-in user who can paint gets no trial or card dialog on back; the app goes to the
        // launcher instead.
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
    }

    // ------------------------------------------------------------------ home list

    /** Pulling the home list up appends the next page until the last one; page 1 stays on top and pulling down is off. */
    @Test
    public void pullingTheHomeListUpAppendsTheNextPages() throws Exception {
        HomeFragment home = fragment(main(new Intent()), HomeFragment.class);
        waitFor(() -> home.adapter.getItemCount() == 57);
        String first = home.adapter.getData().get(0).getPictureId();
        // autoRefresh returns false because pulling down is turned off.
        assertFalse(home.binding.refreshLayout.autoRefresh());
        // Expected totals after pages 2, 3 and 4: 57 + 60 = 117, then 10 more, then none, since
        // page 4 is past the last page.
        int[] counts = {117, 127, 127};
        for (int page = 2; page <= 4; page++) {
            // The loop variables are copied into effectively final locals so the waitFor lambda
            // can read them.
            int count = counts[page - 2], index = page;
            // Looper time lets the previous load-more finish its animation; autoLoadMore would
            // otherwise not start again and return false.
            ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
            assertTrue(home.binding.refreshLayout.autoLoadMore());
            ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
            waitFor(() -> home.getViewModel().pageIndex == index && home.adapter.getItemCount() == count);
        }
        // New pages are appended, so page 1's first item is still on top.
        assertEquals(first, home.adapter.getData().get(0).getPictureId());
    }

    @Test
    public void emptyHomeRetriesFromItsEmptyView() throws Exception {
        // The port is kept so the server can come back at the same address the app was given.
        int port = server.port();
        server.stop();
        HomeFragment home = fragment(main(new Intent()), HomeFragment.class);
        // With the server down, the first load fails and the empty view shows.
        waitFor(() -> home.binding.emptyView.getVisibility() == View.VISIBLE);
        assertEquals(0, home.adapter.getItemCount());

        server = PaintServer.start(port);
        // Tapping the empty view loads the list again, now from the restarted server.
        home.binding.emptyView.performClick();
        waitFor(() -> home.adapter.getItemCount() == 57);
        assertEquals(View.GONE, home.binding.emptyView.getVisibility());
    }

    @Test
    public void scrollingTheHomeListAsksALoggedOutUserToLogInOnce() throws Exception {
        HomeFragment home = fragment(main(new Intent()), HomeFragment.class);
        waitFor(() -> home.adapter.getItemCount() == 57);
        layout(home.binding.recyclerView);
        home.binding.recyclerView.smoothScrollBy(0, 3000);
        // The first long scroll asks a signed-out user to log in; a second scroll opens nothing
        // more, so the prompt comes once.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals(PaintLoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        home.binding.recyclerView.smoothScrollBy(0, 3000);
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    // ------------------------------------------------------------------ album

    @Test
    public void emptyAlbumOfALoggedOutUserLeadsToLogin() throws Exception {
        PaintMainActivity main = main(new Intent());
        main.mBinding.tabLabView.getChildAt(2).performClick();
        PaintMineFragment album = fragment(main, PaintMineFragment.class);
        waitFor(() -> album.binding.emptyView.getVisibility() == View.VISIBLE);
        // The album of a signed-out user is empty, and its button leads to login.
        album.binding.emptyView.button.performClick();
        assertEquals(PaintLoginActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    // ------------------------------------------------------------------ mine tab

    /** From the launcher, 联系客服 shows and copies the service's WeChat id of the server's parameters. */
    @Test
    public void contactCopiesTheServersWechatId() throws Exception {
        // launch is used so the server's parameters, which hold the service WeChat id, are loaded
        // as on a real start.
        PaintMainActivity main = launch();
        main.mBinding.tabLabView.getChildAt(3).performClick();
        ShadowLooper.idleMainLooper();
        MineFragment mine = fragment(main, MineFragment.class);
        mine.binding.mineLayConcat.performClick();
        ShadowLooper.idleMainLooper();
        View contact = mine.getChildFragmentManager().findFragmentByTag("PContactServiceDialog").requireView();
        // The contact dialog shows the server's id before it is copied.
        assertEquals("paint_service_01", ((TextView) contact.findViewById(R.id.third_text)).getText().toString());
        laterClick();
        contact.findViewById(R.id.first_text).performClick();
        ClipboardManager clipboard = main.getSystemService(ClipboardManager.class);
        assertEquals("paint_service_01", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void mineTabOfALoggedOutUserOffersLoginForTheVipCard() {
        PaintMainActivity main = main(new Intent());
        main.mBinding.tabLabView.getChildAt(3).performClick();
        ShadowLooper.idleMainLooper();
        MineFragment mine = fragment(main, MineFragment.class);
        // A signed-out user sees the VIP offer text, and tapping the card leads to login instead
        // of the VIP page.
        assertEquals("开通会员，尊享四大权益", mine.binding.vipStatusText.getText().toString());
        mine.binding.layMineVip.performClick();
        assertEquals(PaintLoginActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
