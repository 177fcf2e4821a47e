/*
 * Robolectric tests for the rules under signing in: the password screen refuses bad input with a
 * toast and no login, ReLoginHelper decides from the stored login time and painting count in
 * PrefsStore whether a new login is due, and UserSession keeps the user in storage as well as in
 * the static currentUser. Each test starts with currentUser cleared. Setting it back to null
 * mid-test makes the next read come from what was saved.
 */
package com.module.paint.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.drameria.yee.common.bean.UserInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.image.ReLoginHelper;
import app.session.UserSession;
import prefs.PrefsStore;

/**
 * The rules the sign-in jobs rest on: the password's length, the token's expiry, the session.
 */
@RunWith(RobolectricTestRunner.class)
public class SignInRulesTest {

    @Before
    public void loggedOut() {
        // Drops any user left in memory by an earlier test, so every test begins logged out.
        UserSession.currentUser = null;
    }

    /** Under 6 characters, or a confirmation that differs, is refused before anything is sent. */
    @Test
    public void passwordRules() throws Exception {
        PaintLoginPwdActivity pwd = Robolectric.buildActivity(PaintLoginPwdActivity.class).setup().get();
        pwd.binding.inputLayout.performClick();
        pwd.binding.firstInput.setText("13800000020");
        pwd.binding.secondInput.setText("12345");
        pwd.binding.thirdInput.setText("12345");
        pwd.binding.submitButton.performClick();
        // Both fields hold the same five characters, so only the length rule can fail here.
        assertEquals("密码不能少于6位", ShadowToast.getTextOfLatestToast());

        SignInJobsTest.laterClick();
        pwd.binding.secondInput.setText("123456");
        pwd.binding.submitButton.performClick();
        // The first password now has six characters but the confirmation still has five, so the
        // mismatch rule is what refuses it.
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        // Neither refusal logs anyone in or closes the screen.
        assertFalse(UserSession.instance.isLoggedIn());
        assertFalse(pwd.isFinishing());
    }

    /** A login expires after three days; so does one after 100 paintings (50 past 150). */
    @Test
    public void tokenExpiry() {
        ReLoginHelper guard = ReLoginHelper.INSTANCE;
        long now = System.currentTimeMillis();
        // Two days ago is inside the three-day window, so no new login is asked for; four days ago
        // is past it.
        PrefsStore.putLong("login_ms", now - Duration.ofDays(2).toMillis());
        assertFalse(guard.shouldReLogin(true));
        PrefsStore.putLong("login_ms", now - Duration.ofDays(4).toMillis());
        assertTrue(guard.shouldReLogin(true));

        // From a login count of 0: 100 paintings is not yet past the limit and 101 is. Asking
        // again at once answers false, so one crossing asks only once. 152 is past the next step
        // at 150 and asks again.
        guard.saveLoginCount(0);
        PrefsStore.putLong("count_paint_count_all", 100);
        assertFalse(guard.shouldReLogin(false));
        PrefsStore.putLong("count_paint_count_all", 101);
        assertTrue(guard.shouldReLogin(false));
        assertFalse(guard.shouldReLogin(false));
        PrefsStore.putLong("count_paint_count_all", 152);
        assertTrue(guard.shouldReLogin(false));
    }

    /** The user is saved with the login time, read back on a new start, and cleared at logout. */
    @Test
    public void sessionSavedAndCleared() {
        UserInfo user = new UserInfo();
        user.setOpenId("wx-open-1");
        user.setNickname("小画");
        UserSession.instance.setUserInfo(user);
        // The login time is stamped by setUserInfo itself, so it must fall within the last five
        // seconds.
        assertTrue(System.currentTimeMillis() - UserSession.instance.getLoginTime() < 5_000);

        // With the in-memory user gone, the open id and nickname can only come back from the
        // stored copy.
        UserSession.currentUser = null;
        assertEquals("wx-open-1", UserSession.instance.getOpenId());
        assertEquals("小画", UserSession.instance.getNickname());

        UserSession.instance.clearUserInfo();
        // Clearing the cache after clearUserInfo proves the stored copy is gone too.
        // getOpenIdOrDefault then falls back to an empty string.
        UserSession.currentUser = null;
        assertFalse(UserSession.instance.isLoggedIn());
        assertEquals("", UserSession.instance.getOpenIdOrDefault());
    }
}
