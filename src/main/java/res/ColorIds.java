/*
 * Gives the tab bar's colour resources constant names: the indicator in normal and compact form,
 * and the tab text when normal and selected.
 */
package res;

import com.dravetix.paint.R;

/**
 * Stands for aapt's R under this name: the color resources its readers use.
 */
public final class ColorIds {
    public static final int tabIndicator = R.color.tab_indicator;
    public static final int tabIndicatorCompact = R.color.tab_indicator_compact;
    public static final int tabTextNormal = R.color.tab_text_normal;
    public static final int tabTextSelected = R.color.tab_text_selected;
}
