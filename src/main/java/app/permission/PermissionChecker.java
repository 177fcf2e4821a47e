package app.permission;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import app.compat.ArgbEvaluator;

public class PermissionChecker {
    public static boolean hasStoragePermission(Context appContext) {
        // A null context is treated as not granted.
        return appContext != null && ArgbEvaluator.checkSelfPermission(appContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean hasCameraPermission(Context appContext) {
        return appContext != null && ArgbEvaluator.checkSelfPermission(appContext, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean hasPhoneStatePermission(Context appContext) {
        return appContext != null && ArgbEvaluator.checkSelfPermission(appContext, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean hasPermission(Context context, String permission) {
        return context != null && ArgbEvaluator.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean hasPermissions(Context context, String[] permissions) {
        // A null or empty array counts as not granted, not as vacuously true. A null context also
        // gives false.
        if (permissions == null || permissions.length <= 0 || context == null) return false;

        for (String permission : permissions) {
            // Stops at the first permission that is not granted.
            if (!hasPermission(context, permission)) return false;
        }

        return true;
    }
}
