/*
 * Exposes the app's default nickname string id under a shorter field name.
 */
package common;

import com.dravetix.paint.R;

/**
 * Stands for aapt's R under this name: the string resources its readers use.
 */
public final class StringRes {
    public static final int defaultNickname = R.string.default_nickname;
}
