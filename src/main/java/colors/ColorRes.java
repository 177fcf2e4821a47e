/*
 * Points the dialog's content, OK and title colours at the app's colour resources.
 */
package colors;

import com.dravetix.paint.R;

/**
 * Stands for aapt's R under this name: the color resources its readers use.
 */
public final class ColorRes {
    public static final int contentColor = R.color.dialog_content;
    public static final int okColor = R.color.dialog_ok;
    public static final int titleColor = R.color.dialog_title;
}
