/*
 * Runs the sign-in flows of the paint module and the Mine module through their screens against a
 * local PaintServer, standing in for the WeChat app by building the response Intent it would send,
 * via WeChatSide. Screens opened through open are kept and torn down after each test, so they
 * never outlive it. The static helpers login, waitFor and laterClick are shared with the other
 * test classes: login clears the session, registers a phone number and waits until it is logged
 * in, and waitFor idles the main looper against a real-time deadline so replies from the server
 * are delivered.
 */
package com.module.paint.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.lifecycle.Observer;

import com.drameria.yee.common.config.user.LoginOv;
import com.dravetix.paint.R;
import com.dravetix.paint.wxapi.WXEntryActivity;
import com.dravetix.paint.wxapi.WeChatSide;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.velnonex.ding.mine.ui.login.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import app.paint.viewmodel.UserViewModel;
import app.session.UserSession;
import app.settings.PaintVipManager;
import dialog.AgreeDialog;
import prefs.PrefsStore;
import standin.PaintServer;

/**
 * The sign-in jobs through their screens, against the stand-in server. The WeChat app is not
 * installed here, so each test does WeChat's part (WeChatSide) where WeChat would answer.
 */
@RunWith(RobolectricTestRunner.class)
public class SignInJobsTest {
    private PaintServer server;
    /**
     * Controllers opened through open, destroyed in stopServer so screens from one test get no
     * lifecycle callbacks or events in the next.
     */
    private final List<ActivityController<?>> screens = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        server = PaintServer.start(0);
        System.setProperty("paint.server", server.baseUrl());
        // The current user and cached VIP info are static, so they are cleared or the previous
        // test's user would already be logged in.
        UserSession.currentUser = null;
        PaintVipManager.cachedVipInfo = null;
    }

    @After
    public void stopServer() {
        for (ActivityController<?> screen : screens) {
            // Each screen goes through pause, stop and destroy, the order Android uses.
            screen.pause().stop().destroy();
        }
        server.stop();
        System.clearProperty("paint.server");
    }

    /** The terms first (AgreeDialog), then WeChat's code logs the user in; leaving reports it. */
    @Test
    public void wechatLogin() throws Exception {
        ActivityController<PaintLoginActivity> screen = Robolectric.buildActivity(PaintLoginActivity.class).setup();
        PaintLoginActivity login = screen.get();
        // The follow button first asks for the terms, shown as a dialog under the tag PAgreeDialog
        // once the looper runs.
        login.binding.btnFollow.performClick();
        ShadowLooper.idleMainLooper();
        AgreeDialog terms = (AgreeDialog) login.getSupportFragmentManager().findFragmentByTag("PAgreeDialog");
        assertNotNull(terms);
        // The terms tap comes right after the follow tap, so it waits out the click guard's window
        // or the tap would be ignored.
        laterClick();
        terms.binding.titleText.performClick();
        assertTrue(login.agreed);

        // Delivers a successful WeChat authorisation with a code to WXEntryActivity, as WeChat
        // would after the user agrees.
        open(WXEntryActivity.class, WeChatSide.answer(WXEntryActivity.class.getName(), auth(BaseResp.ErrCode.ERR_OK, "wx-code-1")));
        waitFor(UserSession.instance::isLoggedIn);
        ShadowLooper.idleMainLooper();
        assertEquals("wx", UserSession.instance.getLoginType());
        // The login screen closes itself once the session is set.
        waitFor(login::isFinishing);

        List<Boolean> left = new ArrayList<>();
        Observer<LoginOv> leave = ov -> left.add(ov.getSuccess());
        // Observed only around the destroy, so exactly the event sent on leaving is collected;
        // removing the observer keeps it from outliving the test.
        LiveEventBus.<LoginOv>get("login_activity_finish").observeForever(leave);
        screen.pause().stop().destroy();
        ShadowLooper.idleMainLooper();
        LiveEventBus.<LoginOv>get("login_activity_finish").removeObserver(leave);
        // Leaving after a successful login reports one event with success true.
        assertEquals(Collections.singletonList(true), left);
    }

    /** The password entry registers the phone number, keeps it as the login name and closes. */
    @Test
    public void phonePasswordLogin() throws Exception {
        // A saved login name prefills the phone field of the password screen.
        PrefsStore.putString("login_name", "13800000010");
        PaintLoginActivity login = open(PaintLoginActivity.class, null);
        login.binding.textName.performClick();
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(PaintLoginPwdActivity.class.getName(), next.getComponent().getClassName());

        PaintLoginPwdActivity pwd = open(PaintLoginPwdActivity.class, next);
        assertEquals("13800000010", pwd.binding.firstInput.getText().toString());
        pwd.binding.inputLayout.performClick();
        pwd.binding.firstInput.setText("13800000011");
        // The password and its confirmation are the same, so registering is not refused for a
        // mismatch.
        pwd.binding.secondInput.setText("654321");
        pwd.binding.thirdInput.setText("654321");
        pwd.binding.submitButton.performClick();
        waitFor(UserSession.instance::isLoggedIn);
        ShadowLooper.idleMainLooper();
        assertEquals("pwd", UserSession.instance.getLoginType());
        // The login name is replaced by the newly entered number.
        assertEquals("13800000011", PrefsStore.getString("login_name", ""));
        waitFor(pwd::isFinishing);
    }

    /** The Mine module's login: its WeChat button, WeChat's code, the user from the server. */
    @Test
    public void mineModuleLogin() throws Exception {
        LoginActivity login = open(LoginActivity.class, null);
        login.mBinding.loginView.findViewById(R.id.signin_wechat_login).performClick();

        open(WXEntryActivity.class, WeChatSide.answer(WXEntryActivity.class.getName(), auth(BaseResp.ErrCode.ERR_OK, "wx-code-2")));
        waitFor(UserSession.instance::isLoggedIn);
        ShadowLooper.idleMainLooper();
        // The Mine module's WeChat login shares the same session and login type as the paint
        // module.
        assertEquals("wx", UserSession.instance.getLoginType());
        waitFor(() -> "登录成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(login.isFinishing());
    }

    /** A WeChat answer without a usable code goes through the OAuth exchange to the Mine login. */
    @Test
    public void wechatCallbackExchangesTheCodeForTokens() throws Exception {
        // A response without ERR_OK makes the entry screen go through the OAuth code exchange
        // instead of logging in.
        WXEntryActivity entry = open(WXEntryActivity.class,
                WeChatSide.answer(WXEntryActivity.class.getName(), auth(BaseResp.ErrCode.ERR_SENT_FAILED, "wx-code-3")));
        Intent[] next = new Intent[1];
        // The one-element array carries the started Intent out of the lambda.
        waitFor(() -> (next[0] = shadowOf(entry).getNextStartedActivity()) != null);
        assertEquals(LoginActivity.class.getName(), next[0].getComponent().getClassName());
        // The Mine login is started with the exchanged open id and access token, and the session
        // is still not set.
        assertTrue(next[0].getStringExtra("openId").startsWith("wx"));
        assertNotNull(next[0].getStringExtra("accessToken"));
        assertFalse(UserSession.instance.isLoggedIn());
    }

    /** A login older than three days counts as an expired token: the main screen sends to login. */
    @Test
    public void loginGuardOnExpiredToken() throws Exception {
        // Registering through the view model logs the number in with no screen involved.
        new UserViewModel().register("13800000012", "123456");
        waitFor(UserSession.instance::isLoggedIn);
        // Four days back is past the three-day limit, so the session counts as expired.
        PrefsStore.putLong("login_ms", System.currentTimeMillis() - Duration.ofDays(4).toMillis());

        PaintMainActivity main = open(PaintMainActivity.class, null);
        // Advancing the clock 50 ms lets the main screen's posted login check run.
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        assertEquals("token过期，请重新登录", ShadowToast.getTextOfLatestToast());
        Intent next;
        // The main screen may start other screens first, so started Intents are drained until the
        // paint login screen turns up or none are left.
        do {
            next = shadowOf(main).getNextStartedActivity();
        } while (next != null && !PaintLoginActivity.class.getName().equals(next.getComponent().getClassName()));
        assertNotNull(next);
    }

    static SendAuth.Resp auth(int errCode, String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        // errStr is set only for failures, matching a real response where success has no error
        // text.
        resp.errStr = errCode == BaseResp.ErrCode.ERR_OK ? null : "发送失败";
        resp.code = code;
        return resp;
    }

    private <T extends Activity> T open(Class<T> type, Intent intent) {
        // setup runs create, start and resume; the controller is kept for teardown.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        screens.add(controller);
        return controller.get();
    }

    /** Lets the click guard's window (ClickUtils, 300 ms) pass before the next tap. */
    public static void laterClick() throws InterruptedException {
        // Both real time and the looper clock are moved 310 ms, past the 300 ms window, whichever
        // clock the guard reads.
        Thread.sleep(310);
        ShadowLooper.idleMainLooper(310, TimeUnit.MILLISECONDS);
    }

    /** Registers the phone number on the stand-in server, which logs it in, once the previous user is cleared. */
    public static void login(String phone, String pwd) throws Exception {
        // Clearing first means isLoggedIn below can only turn true for this registration, not for
        // a user left from before.
        UserSession.instance.clearUserInfo();
        new UserViewModel().register(phone, pwd);
        waitFor(UserSession.instance::isLoggedIn);
    }

    public static void login(String phone) throws Exception {
        login(phone, "123456");
    }

    /**
     * Each turn idles the main looper so posted LiveData values, toasts and starts are delivered,
     * then sleeps 10 ms; after 10 s of real time the test fails with "no answer in time".
     */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            assertTrue("no answer in time", System.currentTimeMillis() < end);
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
    }
}
