/*
 * Holds the colour ids of a tab in its normal and selected states.
 */
package theme;

import com.dravetix.paint.R;

/**
 * Stands for aapt's R under this name: the color resources its readers use.
 */
public final class ColorRes {
    public static final int tabNormal = R.color.tab_normal;
    public static final int tabSelected = R.color.tab_selected;
}
