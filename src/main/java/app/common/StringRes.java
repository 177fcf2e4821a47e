/*
 * Gives the app-name string resource id to code that reads it under this class name.
 */
package app.common;

import com.dravetix.paint.R;

/**
 * Stands for aapt's R under this name: the string resources its readers use.
 */
public final class StringRes {
    public static final int app_name = R.string.app_name;
}
