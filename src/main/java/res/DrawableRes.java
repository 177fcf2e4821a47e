/*
 * Names the dialog drawables: the cancel, ok and small backgrounds, plus the loading icon and a
 * placeholder image, each copying its generated resource id.
 */
package res;

import com.dravetix.paint.R;

/**
 * Stands for aapt's R under this name: the drawable resources its readers use.
 */
public final class DrawableRes {
    public static final int bgCancel = R.drawable.dialog_cancel_background;
    public static final int bgOk = R.drawable.dialog_ok_background;
    public static final int bgSmall = R.drawable.dialog_small_background;
    public static final int loading = R.drawable.ic_loading;
    public static final int placeholder = R.drawable.placeholder;
}
