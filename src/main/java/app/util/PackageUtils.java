/*
 * Reads facts about this app from PackageManager: its signature, version code, version name, label
 * and package name. The version code, label and version name are cached in static fields after the
 * first read. getSignature records its outcome in signatureStatus, which stays null until
 * getSignature runs.
 */
package app.util;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import appcontext.AppContextHolder;

public class PackageUtils {

    /**
     * -1 means not read yet.
     */
    public static long versionCode = -1;
    /**
     * Null or empty means not loaded yet.
     */
    public static String appName = null;
    /**
     * Caches the version name read by getVersionName; null or empty means not read yet.
     */
    public static String packageName = null;
    /**
     * Set to "perfect" or "error" by getSignature and read back by getSignatureStatus.
     */
    public static String signatureStatus;

    public static String getSignature() {
        Context context = AppContextHolder.getApplication();
        PackageManager manager = context.getPackageManager();
        try {
            PackageInfo packageInfo = manager.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            // Only the first signature is used, returned in its character-string form.
            String string = packageInfo.signatures[0].toCharsString();
            signatureStatus = "perfect";
            return string;
        } catch (PackageManager.NameNotFoundException e) {
            signatureStatus = "error";
            e.printStackTrace();
        }
        return null;
    }

    public static long getVersionCode() {
        // A failed lookup leaves the value at -1, so the next call tries again.
        if (versionCode < 0) {
            Application context = AppContextHolder.getApplication();
            PackageManager manager = context.getPackageManager();
            try {
                PackageInfo packageInfo = manager.getPackageInfo(context.getPackageName(), 0);
                // Above API level P the long version code is used; otherwise the int versionCode
                // field is read.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                    versionCode = packageInfo.getLongVersionCode();
                } else {
                    versionCode = packageInfo.versionCode;
                }
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }
        return versionCode;
    }


    public static String getAppName() {
        // The label is looked up again whenever the cached value is empty.
        if (TextUtils.isEmpty(appName)) {
            try {
                Context context = AppContextHolder.getApplication();
                PackageManager manager = context.getPackageManager();
                PackageInfo packageInfo = manager.getPackageInfo(context.getPackageName(), 0);
                int labelResId = packageInfo.applicationInfo.labelRes;
                appName = context.getResources().getString(labelResId);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }
        return appName;
    }

    /**
     * Not cached; returns an empty string if the lookup fails.
     */
    public static String getPackageName() {
        Application context = AppContextHolder.getApplication();
        PackageManager manager = context.getPackageManager();
        try {
            PackageInfo packageInfo = manager.getPackageInfo(context.getPackageName(), 0);
            return packageInfo.packageName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }

    public static String getSignatureStatus() {
        return signatureStatus;
    }

    public static String getVersionName() {
        // A failure stores an empty string, which the empty check treats as unread, so the next
        // call retries.
        if (TextUtils.isEmpty(packageName)) {
            Application context = AppContextHolder.getApplication();
            PackageManager manager = context.getPackageManager();
            try {
                PackageInfo packageInfo = manager.getPackageInfo(context.getPackageName(), 0);
                packageName = packageInfo.versionName;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
                packageName = "";
            }
        }
        return packageName;
    }

}
