/*
 * Gives the app's dialog color ids other names, so readers of this class get the same ints as
 * R.color.
 */
package common;

import com.dravetix.paint.R;

/**
 * Stands for aapt's R under this name: the color resources its readers use.
 */
public final class ColorRes {
    public static final int accent = R.color.dialog_ok;
    public static final int textPrimary = R.color.dialog_title;
    public static final int textSecondary = R.color.dialog_content;
}
