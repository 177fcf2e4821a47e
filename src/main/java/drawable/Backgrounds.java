/*
 * Exposes the ratio option's normal and selected background drawable ids under short names.
 */
package drawable;

import com.dravetix.paint.R;

/**
 * Stands for aapt's R under this name: the drawable resources its readers use.
 */
public final class Backgrounds {
    public static final int ratioNormal = R.drawable.ratio_normal;
    public static final int ratioSelected = R.drawable.ratio_selected;
}
