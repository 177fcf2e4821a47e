/*
 * Holds the tab bar's drawable ids in pairs, a plain icon and a selected icon for each of the
 * album, home, mine and paint tabs, all copied from the app's generated R.
 */
package app.res4;

import com.dravetix.paint.R;

/**
 * Stands for aapt's R under this name: the drawable resources its readers use.
 */
public final class Drawables {
    public static final int albumIcon = R.drawable.tab_album;
    public static final int albumIconSelected = R.drawable.tab_album_selected;
    public static final int homeIcon = R.drawable.tab_home;
    public static final int homeIconSelected = R.drawable.tab_home_selected;
    public static final int mineIcon = R.drawable.tab_mine;
    public static final int mineIconSelected = R.drawable.tab_mine_selected;
    public static final int paintIcon = R.drawable.tab_paint;
    public static final int paintIconSelected = R.drawable.tab_paint_selected;
}
