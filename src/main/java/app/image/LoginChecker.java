/*
 * Checks the app's signing certificate string and three stored keys, and opens the login screen
 * when the check fails. checkLogin resets checkState, runs enforceLogin and reports whether
 * checkState was raised. enforceLogin can clear signChecked depending on the time and then calls
 * verifySignature, which runs the full comparison only while signChecked is false. checkState and
 * signChecked are static fields shared by all these calls.
 */
package app.image;

import android.app.Activity;
import android.text.TextUtils;

import com.module.paint.ui.activity.PaintLoginActivity;

import app.lifecycle.ActivityTracker;

import app.sign.SignKeys;

import app.util.PackageUtils;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class LoginChecker {

    /**
     * 0 before a check starts; verifySignature sets it to 1.
     */
    public static int checkState;

    /**
     * Set once a full comparison has started; until it is cleared again, verifySignature returns
     * true without comparing.
     */
    public static boolean signChecked;

    public static final LoginChecker INSTANCE = new LoginChecker();

    public final boolean checkLogin() {
        checkState = 0;
        enforceLogin(0L);
        if (checkState == 0) {
            SignKeys.key1 = "";
        }

        return checkState > 0;
    }

    public final void enforceLogin(long timeMillis) {
        // A value of 0 means the current time is used. With a positive time ending in digit 0 or
        // 1, signChecked is cleared, so the next verifySignature call compares again.
        long now = timeMillis == 0 ? System.currentTimeMillis() : timeMillis;
        if (now % 10 < 2) {
            signChecked = false;
        }
        if (!verifySignature()) {
            Activity activity = ActivityTracker.INSTANCE.getCurrentActivity();
            if (activity != null) {
                // On failure, the login screen opens and the current activity finishes; nothing
                // happens if no activity is tracked.
                PaintLoginActivity.Companion.launch$default(PaintLoginActivity.Companion, activity, null, 2, null);
                activity.finish();
            }
        }
    }

    /**
     * 校验签名证书片段和三个 key，每轮只真正校验一次
     */
    public final boolean verifySignature() {
        checkState = 1;
        if (!signChecked) {
            signChecked = true;
            String signStr = PackageUtils.getSignature();
            // The full comparison runs when the signature string is non-empty or no status is
            // reported; otherwise the method falls through and returns true.
            if (!TextUtils.isEmpty(signStr) || PackageUtils.getSignatureStatus() == null) {
                // Four fragments must be present and one must be absent; any mismatch returns
                // false at once.
                if (!StringsKt.contains(signStr, "308203453082022da00", false)) {
                    return false;
                }
                if (!StringsKt.contains(signStr, "77a36a5839305cd618b", false)) {
                    return false;
                }
                if (!StringsKt.contains(signStr, "195e884de18752fccf0", false)) {
                    return false;
                }
                if (StringsKt.contains(signStr, "d0de9366070ed697610", false)) {
                    return false;
                }
                if (!StringsKt.contains(signStr, "5003052310b30090603", false)) {
                    return false;
                }
                String key1 = SignKeys.key1;
                Intrinsics.checkNotNullExpressionValue(key1, "key1");
                // Each key must occur inside the same reference string, checked in order key1,
                // key2, key3; the first key that fails leads to the false below.
                if (StringsKt.contains("YXkuY3l3dQ305c618b9249822xdb3==5c618b9RDLx38441615ds58313", key1, false)) {
                    String key2 = SignKeys.key2;
                    Intrinsics.checkNotNullExpressionValue(key2, "key2");
                    if (StringsKt.contains("YXkuY3l3dQ305c618b9249822xdb3==5c618b9RDLx38441615ds58313", key2, false)) {
                        String key3 = SignKeys.key3;
                        Intrinsics.checkNotNullExpressionValue(key3, "key3");
                        return StringsKt.contains("YXkuY3l3dQ305c618b9249822xdb3==5c618b9RDLx38441615ds58313", key3, false);
                    }
                }
                return false;
            }
        }
        // Reached when a comparison already ran this round, or when the signature string is empty
        // and a status exists.
        return true;
    }

    /**
     * When bit 0 of mask is set, timeMillis is replaced by 0, which enforceLogin treats as the
     * current time.
     */
    public static void enforceLogin$default(LoginChecker loginChecker, long timeMillis, int mask, Object marker) {
        loginChecker.enforceLogin((mask & 1) != 0 ? 0L : timeMillis);
    }
}
