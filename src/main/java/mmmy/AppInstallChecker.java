/*
 * Checks for the WeChat and QQ apps by their package names through the PackageManager. isInstalled
 * and isWxInstalled give the same answer, and isPackageInstalled does the lookup for all of them.
 */
package mmmy;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Whether the apps the sign-in and the sharing go through are installed on this device.
 */
public final class AppInstallChecker {
    public static final String WECHAT_PACKAGE = "com.tencent.mm";
    public static final String QQ_PACKAGE = "com.tencent.mobileqq";

    private AppInstallChecker() {
    }

    /**
     * WeChat, the app the sign-in goes through.
     */
    public static boolean isInstalled(Context context) {
        return isWxInstalled(context);
    }

    public static boolean isWxInstalled(Context context) {
        return isPackageInstalled(context, WECHAT_PACKAGE);
    }

    public static boolean isQQInstalled(Context context) {
        return isPackageInstalled(context, QQ_PACKAGE);
    }

    private static boolean isPackageInstalled(Context context, String packageName) {
        try {
            // getPackageInfo throws NameNotFoundException when the package is absent, and that
            // exception is turned into the not-installed answer.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
