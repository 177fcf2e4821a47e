/*
 * Decides when the user must log in again, based on the age of the login and on how far the paint
 * count has moved since the last saved count. shouldReLogin can check whether the login is older
 * than three days, then compares the current total with the count saved in PrefsStore; each
 * positive answer saves the current total so the next comparison starts from it. forceReLogin runs
 * only the count check, then shows a toast and opens the login screen.
 */
package app.image;

import android.app.Activity;

import com.module.paint.ui.activity.PaintLoginActivity;

import app.lifecycle.ActivityTracker;

import app.session.UserSession;

import app.util.LogUtils;
import app.util.ToastUtils;

import vip.CountStore;

import prefs.PrefsStore;

public final class ReLoginHelper {

    public static final ReLoginHelper INSTANCE = new ReLoginHelper();

    public final long getLoginCount() {
        return PrefsStore.getLong("key_re_login_count", 0L);
    }

    /**
     * 检查是否需要重新登录
     */
    public final boolean shouldReLogin(boolean checkTime) {
        long totalCount = CountStore.getTotalCount(CountStore.CountType.PAINT);
        if (checkTime) {
            long currentTime = System.currentTimeMillis();
            long lastLoginTime = UserSession.INSTANCE.getLoginTime();
            if (lastLoginTime > 0) {
                long diffDays = currentTime - lastLoginTime;
                // The limit is 259,200,000 ms (three days); a stored login time of 0 or less skips
                // this check.
                if ((diffDays) > 1000L * 60 * 60 * 24 * 3) {
                    saveLoginCount(totalCount);
                    LogUtils.d(">>>reLogin: 登录时长最多3天 ");
                    return true;
                }
            }
        }
        long lastCount = getLoginCount();
        LogUtils.d(">>>reLogin: lastCount=" + (lastCount) + "  totalCount=" + totalCount + " ");
        // Small counts allow a wider gap. Example: a total of 120 against a saved 10 gives 110 >
        // 100, so a re-login is needed. A total of 200 against a saved 140 falls in the else
        // branch, and 60 > 50 also requires a re-login.
        if (totalCount <= 150 && lastCount <= 150) {
            if (Math.abs(totalCount - lastCount) > 100L) {
                saveLoginCount(totalCount);
                return true;
            }
        } else {
            if (Math.abs(totalCount - lastCount) > 50L) {
                saveLoginCount(totalCount);
                return true;
            }
        }
        return false;
    }

    /**
     * 需要重新登录时提示并跳转登录页
     */
    public final void forceReLogin() {
        if (shouldReLogin(false)) {
            Activity curActivity = ActivityTracker.INSTANCE.getCurrentActivity();
            if (curActivity != null) {
                // The new count was already saved inside shouldReLogin, so without a current
                // activity this prompt is skipped until the count moves again.
                ToastUtils.showShort("token过期，请重新登录");
                PaintLoginActivity.Companion.clearAndLaunch(curActivity, null);
            }
        }
    }

    public final void saveLoginCount(long count) {
        PrefsStore.putLong("key_re_login_count", count);
    }
}
