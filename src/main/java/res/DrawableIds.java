/*
 * Holds one drawable resource id, the tab background, under a name of its own.
 */
package res;

import com.dravetix.paint.R;

/**
 * Stands for aapt's R under this name: the drawable resources its readers use.
 */
public final class DrawableIds {
    public static final int tabBackground = R.drawable.tab_background;
}
