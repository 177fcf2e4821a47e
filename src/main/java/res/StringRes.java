/*
 * Holds the string ids of the app's name and of its describing line.
 */
package res;

import com.dravetix.paint.R;

/**
 * Stands for aapt's R under this name: the string resources its readers use.
 */
public final class StringRes {
    public static final int appName = R.string.app_name;
    public static final int appNameDescribe = R.string.app_name_describe;
}
