/*
 * Holds one mipmap resource id, the big dialog background, as bgBig.
 */
package res;

import com.dravetix.paint.R;

/**
 * Stands for aapt's R under this name: the mipmap resources its readers use.
 */
public final class LoginBinding {
    public static final int bgBig = R.mipmap.dialog_big_background;
}
