/*
 * Exercises the settings screens of the paint module and of the Mine module against a local
 * PaintServer: the pages each row opens, logging out, cancelling the account, and the permission
 * pages that reflect granted permissions. Each test starts from a logged-in or cleared session via
 * SignInJobsTest.login or clearUserInfo, taps a row, and reads the Intent, toast or dialog it
 * produced. Started Intents are read through next, which first idles the main looper so starts
 * posted by the screens are recorded. The click guard's last tap time is reset before each test so
 * the first tap is not swallowed.
 */
package com.module.paint.ui.activity;

import static com.module.paint.ui.activity.SignInJobsTest.login;
import static com.module.paint.ui.activity.SignInJobsTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.provider.Settings;
import android.widget.TextView;

import com.dravetix.paint.R;
import com.drameria.yee.common.bean.UserInfo;
import com.ixvolia.mojinclx.MyApplication;
import com.torrilia.regular.ui.PrivateActivity;
import com.torrilia.regular.ui.widget.SettingItemView;
import com.velnonex.ding.mine.ui.login.LoginActivity;
import com.velnonex.ding.mine.ui.set.SetActivity;
import com.velnonex.ding.mine.ui.web.WebActivity;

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
import org.robolectric.shadows.ShadowToast;

import app.session.UserSession;
import app.util.ClickUtils;
import standin.PaintServer;

/**
 * The settings screens of both modules and the permission pages they open, on the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private PaintServer server;

    @Before
    public void startServer() throws Exception {
        server = PaintServer.start(0);
        // The app reads the server address from this property, so it must be set before any screen
        // is built.
        System.setProperty("paint.server", server.baseUrl());
        ClickUtils.lastClickTime = 0; // the click guard's last tap was on an earlier test's clock
    }

    @After
    public void stopServer() {
        server.stop();
        // Cleared so a later test class does not reach a server that is already stopped.
        System.clearProperty("paint.server");
    }

    /** The pages, logging out, and cancelling the account (recorded in Bmob). */
    @Test
    public void paintSettingsOpenPagesLogOutAndCancelTheAccount() throws Exception {
        ((MyApplication) RuntimeEnvironment.getApplication()).initAfterAgree();
        login("13800000021", "123456");
        PaintSetActivity set = Robolectric.buildActivity(PaintSetActivity.class).setup().get();
        // A logged-in user sees the logout label on countText.
        assertEquals("退出登录", set.binding.countText.getText().toString());

        set.binding.titleText.performClick();
        // titleText opens the web page without the privacy flag; tagText below opens it with the
        // flag set.
        assertFalse(next(set).getBooleanExtra(WebActivity.KEY_PRIVACY, true));
        set.binding.tagText.performClick();
        assertTrue(next(set).getBooleanExtra(WebActivity.KEY_PRIVACY, false));
        set.binding.subtitleText.performClick();
        // The filing row opens the web page on the URL taken from the beian_url string resource.
        assertEquals(set.getString(R.string.beian_url), next(set).getStringExtra(WebActivity.KEY_URL));
        set.binding.actionText.performClick();
        assertEquals(PaintSetPrivateActivity.class.getName(), next(set).getComponent().getClassName());

        // Logging out clears the session at once and starts the paint login screen.
        set.binding.countText.performClick();
        assertEquals("已退出登录", ShadowToast.getTextOfLatestToast());
        assertFalse(UserSession.instance.isLoggedIn());
        assertEquals(PaintLoginActivity.class.getName(), next(set).getComponent().getClassName());

        login("13800000021", "123456");
        set.binding.dateText.performClick();
        // The cancel confirmation is the latest dialog shown; its regular_cancel button carries
        // the text that goes on with cancelling.
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView goOn = dialog.findViewById(R.id.regular_cancel);
        assertEquals("继续注销", goOn.getText().toString());
        // Read before cancelling, since cancelling clears the session and the id is needed to
        // check the server record.
        String id = UserSession.instance.getOpenIdOrDefault();
        goOn.performClick();
        waitFor(() -> "账号注销成功".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(UserSession.instance.isLoggedIn());
        assertEquals(PaintLoginActivity.class.getName(), next(set).getComponent().getClassName());
        // The server records the cancellation asynchronously in its LogOf table, so the test waits
        // for a row and then matches its openId.
        waitFor(() -> !server.bmob.rows("LogOf").isEmpty());
        assertEquals(id, server.bmob.rows("LogOf").get(0).get("openId").getAsString());
        // The server forgot the account: the phone number registers anew with another password.
        login("13800000021", "654321");
    }

    /** Each permission shows its state, a tap opens the app's system settings. */
    @Test
    public void permissionPageShowsEachStateAndOpensSystemSettings() {
        Application app = RuntimeEnvironment.getApplication();
        // Only the camera is granted, so only the first item shows the granted state.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        ActivityController<PaintSetPrivateActivity> page = Robolectric.buildActivity(PaintSetPrivateActivity.class).setup();
        assertEquals("已开启", status(page.get().binding.firstItem));
        assertEquals("去设置", status(page.get().binding.secondItem));
        assertEquals("去设置", status(page.get().binding.thirdItem));

        // Tapping an ungranted item opens the app's page in the system settings.
        page.get().binding.thirdItem.findViewById(R.id.itemLayout).performClick();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, next(page.get()).getAction());
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Granting write storage and passing through pause and resume refreshes the states, so the
        // third item, which tracks that permission, now shows as granted.
        page.pause().resume();
        assertEquals("已开启", status(page.get().binding.thirdItem));
    }

    /** The Mine module's settings, its permission page, logging out and cancelling. */
    @Test
    public void mineSettingsOpenPagesAndCancelTheAccount() throws Exception {
        login("13800000024", "123456");
        SetActivity set = Robolectric.buildActivity(SetActivity.class).setup().get();
        assertEquals("退出登录", set.viewBinding.saveLabel.getText().toString());
        // The Mine settings show the logged-in phone number as the name.
        assertEquals("13800000024", set.viewBinding.nameLabel.getText().toString());

        set.viewBinding.nameRow.performClick();
        assertFalse(next(set).getBooleanExtra(WebActivity.KEY_PRIVACY, true));
        set.viewBinding.phoneRow.performClick();
        assertTrue(next(set).getBooleanExtra(WebActivity.KEY_PRIVACY, false));
        set.viewBinding.emailRow.performClick();
        // emailRow opens the Mine module's own permission page, PrivateActivity, which is then
        // built from that Intent.
        Intent permissions = next(set);
        assertEquals(PrivateActivity.class.getName(), permissions.getComponent().getClassName());
        PrivateActivity page = Robolectric.buildActivity(PrivateActivity.class, permissions).setup().get();
        assertEquals("去设置", status(page.firstItem));

        set.viewBinding.addressRow.performClick();
        // As on the paint settings, regular_cancel in the confirmation goes on with cancelling.
        ShadowDialog.getLatestDialog().findViewById(R.id.regular_cancel).performClick();
        waitFor(() -> "账号注销成功".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(UserSession.INSTANCE.isLoggedIn());
        assertEquals(LoginActivity.class.getName(), next(set).getComponent().getClassName());
        // The server no longer knows the number, so it registers again with another password.
        login("13800000024", "654321");
    }

    /**
     * Cancelling asks for a signed-in user, the dialog's back button does nothing, and the shop's
     * review accounts are never cancelled.
     */
    @Test
    public void cancelNeedsAUserAndSparesReviewAccounts() throws Exception {
        UserSession.instance.clearUserInfo();
        PaintSetActivity set = Robolectric.buildActivity(PaintSetActivity.class).setup().get();
        // Without a user, countText offers to log in instead of logging out.
        assertEquals("去登录", set.binding.countText.getText().toString());
        set.binding.dateText.performClick();
        assertEquals("您未登陆账号", ShadowToast.getTextOfLatestToast());
        // With no user, cancelling stops at the toast and never shows the confirmation dialog.
        assertNull(ShadowDialog.getLatestDialog());

        login("13800000025", "123456");
        set.binding.dateText.performClick();
        // regular_ok closes the confirmation without cancelling, so the session stays.
        ShadowDialog.getLatestDialog().findViewById(R.id.regular_ok).performClick();
        assertTrue(UserSession.instance.isLoggedIn());

        String id = UserSession.instance.getOpenIdOrDefault();
        // A set default open id makes cancelAccount refuse with the review-account toast; the
        // finally block resets it so later tests are not treated as review accounts.
        UserInfo.localDefaultOpenId = "1985";
        try {
            set.cancelAccount();
            assertEquals("商店测试账号，请勿注销", ShadowToast.getTextOfLatestToast());
        } finally {
            UserInfo.localDefaultOpenId = null;
        }
        // The session keeps the same open id, so nothing was cancelled.
        assertEquals(id, UserSession.instance.getOpenIdOrDefault());
    }

    private static String status(SettingItemView item) {
        // Reads the state text an item shows for its permission.
        return ((TextView) item.findViewById(R.id.statusText)).getText().toString();
    }

    private static Intent next(Activity activity) {
        // Screens may post their startActivity calls, so the looper is idled first or the Intent
        // would not be recorded yet.
        ShadowLooper.idleMainLooper();
        return shadowOf(activity).getNextStartedActivity();
    }
}
