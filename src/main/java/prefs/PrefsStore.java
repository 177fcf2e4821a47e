/*
 * Every getter and setter opens the same private preferences file by name from the application
 * context, so a value written through one method is visible to all of them. The setters use apply,
 * which updates memory at once and writes to disk in the background.
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;

import appcontext.AppContextHolder;

/**
 * The app's small saved values: one SharedPreferences file of the application context.
 */
public final class PrefsStore {

    private static final String NAME = "app_prefs";

    private PrefsStore() {
    }

    private static SharedPreferences prefs() {
        // getSharedPreferences caches the instance per name, so calling it on every access does
        // not reopen the file.
        return AppContextHolder.getContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static String getString(String key, String defValue) {
        return prefs().getString(key, defValue);
    }

    public static void putString(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    public static long getLong(String key, long defValue) {
        return prefs().getLong(key, defValue);
    }

    public static void putLong(String key, long value) {
        prefs().edit().putLong(key, value).apply();
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return prefs().getBoolean(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    public static int getInt(String key, int defValue) {
        return prefs().getInt(key, defValue);
    }
}
