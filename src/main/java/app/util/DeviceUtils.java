/*
 * Reads two system settings and caches each in a static field after the first lookup: whether adb
 * is enabled, and the Android ID. getAndroidIdOr returns a caller-supplied id when one is given
 * and otherwise falls back to the device's id.
 */
package app.util;

import android.annotation.SuppressLint;
import android.provider.Settings;
import android.text.TextUtils;

import appcontext.AppContextHolder;

public class DeviceUtils {
    public static String androidId = null;

    /**
     * A null value means the setting has not been read yet.
     */
    public static Boolean adbEnabled = null;

    public static boolean isAdbEnabled() {
        if (adbEnabled == null) {
            // The default of 0 makes a missing setting count as disabled.
            int value = Settings.Secure.getInt(AppContextHolder.getApplication(
            ).getContentResolver(), Settings.Global.ADB_ENABLED, 0);
            adbEnabled = (value > 0);
        }
        return adbEnabled;
    }

    @SuppressLint("HardwareIds")
    public static String getAndroidId() {
        if (androidId == null) {
            try {
                // Set to empty before the lookup, so a failed or context-less lookup caches the
                // empty string and is not retried. A null returned by the settings query leaves
                // the field null, so the next call tries again.
                androidId = "";
                if (AppContextHolder
                        .getContext() != null) {
                    androidId =
                            Settings.Secure.getString(AppContextHolder
                                    .getContext()
                                    .getContentResolver(), Settings.Secure.ANDROID_ID);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        return androidId;
    }

    /**
     * A non-empty argument such as "abc" is returned as is. A null or empty argument falls back to
     * the device id, and the result is never null.
     */
    public static String getAndroidIdOr(String defaultAndroidId) {
        if (TextUtils.isEmpty(defaultAndroidId)) {
            defaultAndroidId = getAndroidId();
        }
        if (defaultAndroidId == null) {
            defaultAndroidId = "";
        }
        return defaultAndroidId;
    }
}
