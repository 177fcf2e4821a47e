/*
 * Both helpers build an intent for a system settings action, aimed at this app through a package:
 * URI, and start it from the given context.
 */
package com.comm.regular.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * Opens the system pages where the user grants what the app was refused.
 */
public class NavUtils {

    /**
     * The app's page in the system settings.
     */
    public static void startSettingActivity(Context context) {
        start(context, Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
    }

    /**
     * The system page that lets the app draw over other apps.
     */
    public static void startSuspendedWindowActivity(Context context) {
        start(context, Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
    }

    private static void start(Context context, String action) {
        Intent intent = new Intent(action, Uri.fromParts("package", context.getPackageName(), null));
        // A context that is not an Activity has no task to start into, so the intent needs
        // FLAG_ACTIVITY_NEW_TASK, e.g. when called with the Application.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
