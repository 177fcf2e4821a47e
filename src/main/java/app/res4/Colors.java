/*
 * Gives the tab_selected color id to readers under the name selectedColor.
 */
package app.res4;

import com.dravetix.paint.R;

/**
 * Stands for aapt's R under this name: the color resources its readers use.
 */
public final class Colors {
    public static final int selectedColor = R.color.tab_selected;
}
