/*
 * Gives the dialog content color id and the OK button color id names that several readers can
 * share.
 */
package dialogres;

import com.dravetix.paint.R;

/**
 * Stands for aapt's R under this name: the color resources its readers use.
 */
public final class DialogColors {
    public static final int contentColor = R.color.dialog_content;
    public static final int okColor = R.color.dialog_ok;
}
