/*
 * Resolves the two pictures folders, creating them when missing, and returns their absolute paths
 * as strings.
 */
package storage;

import android.os.Environment;

import java.io.File;

import appcontext.AppContextHolder;

/**
 * Folders the app writes pictures to.
 */
public final class StorageDirs {

    private StorageDirs() {
    }

    /**
     * The shared Pictures folder, where saved pictures show in the gallery; "" when it can't be made.
     */
    public static String getPublicDir() {
        return pathOf(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES));
    }

    /**
     * The app's own pictures folder, for copies only the app needs; "" when it can't be made.
     */
    public static String getPrivateDir() {
        return pathOf(AppContextHolder.getContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES));
    }

    private static String pathOf(File dir) {
        // getExternalFilesDir returns null when the external storage is unavailable. That case, or
        // a failed mkdirs, gives "", so callers must check for the empty string before building
        // file paths.
        if (dir == null || (!dir.isDirectory() && !dir.mkdirs())) {
            return "";
        }
        return dir.getAbsolutePath();
    }
}
