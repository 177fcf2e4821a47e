/*
 * Checks runtime permissions through ContextCompat and shows a toast when permissions are refused.
 * Every check returns false for a null context instead of throwing. The storage, camera and
 * phone-state checks and the application-context isGranted all come down to the same granted
 * comparison that hasPermission makes.
 */
package app.permission;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import java.util.List;

import app.util.ToastUtils;
import appcontext.AppContextHolder;

public class PermissionChecker {
    public static boolean hasStoragePermission(Context appContext) {
        return appContext != null && ContextCompat.checkSelfPermission(appContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean hasCameraPermission(Context appContext) {
        return appContext != null && ContextCompat.checkSelfPermission(appContext, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean hasPhoneStatePermission(Context appContext) {
        return appContext != null && ContextCompat.checkSelfPermission(appContext, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean hasPermission(Context context, String permission) {
        return context != null && ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** hasPermission in the application's context. */
    public static boolean isGranted(String permission) {
        return hasPermission(AppContextHolder.getContext(), permission);
    }

    /**
     * Tells the user that refused permissions keep the feature from running; when they were refused
     * for good (askNeverAgain), that only the system settings can grant them now.
     */
    public static void handleFailure(boolean askNeverAgain, List<String> permissions) {
        // Nothing refused means no toast.
        if (permissions == null || permissions.isEmpty()) return;
        ToastUtils.showShort(askNeverAgain ? "权限已被拒绝，请在系统设置中开启" : "未获得权限，无法使用该功能");
    }

    public static boolean hasPermissions(Context context, String[] permissions) {
        // A null or empty array returns false, not true, so requesting nothing never counts as
        // granted.
        if (permissions == null || permissions.length <= 0 || context == null) return false;

        for (String permission : permissions) {
            // Stops at the first permission not granted; for {CAMERA, READ_PHONE_STATE} with only
            // CAMERA granted, it returns false on the second.
            if (!hasPermission(context, permission)) return false;
        }

        return true;
    }
}
