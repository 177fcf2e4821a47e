/*
 * Writes debug log lines under one fixed tag, only when AppConfig.debug is set.
 */
package app.util;

import android.util.Log;

import app.config.AppConfig;

public class LogUtils {

    public static void d(String message) {
        if (AppConfig.debug) {
            Log.d(">>>LogUtils", message);
        }
    }
}
