/*
 * Pairs drawables for a selectable item: a background and an icon for the selected state, and
 * another pair for the unselected one.
 */
package res;

import com.dravetix.paint.R;

/**
 * Stands for aapt's R under this name: the drawable resources its readers use.
 */
public final class Drawables {
    public static final int SELECTED_BG = R.drawable.vip_item_selected;
    public static final int SELECTED_ICON = R.drawable.ic_selected;
    public static final int UNSELECTED_BG = R.drawable.vip_item_normal;
    public static final int UNSELECTED_ICON = R.drawable.ic_unselected;
}
