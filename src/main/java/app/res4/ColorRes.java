/*
 * Despite its name, this class holds drawable ids copied from the app's generated R: placeholders,
 * button backgrounds with disabled variants, agreement-box icons, price states and the xfer
 * images. PLACEHOLDER and placeholder are two names for one drawable, so pointing one of them at
 * another resource leaves the other unchanged.
 */
package app.res4;

import com.dravetix.paint.R;

/**
 * Stands for aapt's R under this name: the drawable resources its readers use.
 */
public final class ColorRes {
    /**
     * There are three loop placeholders, one for each LOOP_TYPE constant.
     */
    public static final int LOOP_TYPE_ONE = R.drawable.loop_placeholder_one;
    public static final int LOOP_TYPE_THREE = R.drawable.loop_placeholder_three;
    public static final int LOOP_TYPE_TWO = R.drawable.loop_placeholder_two;
    public static final int PLACEHOLDER = R.drawable.placeholder;
    public static final int barImage = R.drawable.xfer_bar;
    public static final int bgActive = R.drawable.bg_active;
    public static final int bgInactive = R.drawable.bg_inactive;
    /**
     * Every button style except danger has a matching disabled drawable.
     */
    public static final int bg_button_danger = R.drawable.bg_button_danger;
    public static final int bg_button_default = R.drawable.bg_button_default;
    public static final int bg_button_default_disabled = R.drawable.bg_button_default_disabled;
    public static final int bg_button_primary = R.drawable.bg_button_primary;
    public static final int bg_button_primary_disabled = R.drawable.bg_button_primary_disabled;
    public static final int bg_button_secondary = R.drawable.bg_button_secondary;
    public static final int bg_button_secondary_disabled = R.drawable.bg_button_secondary_disabled;
    /**
     * checkedIcon and uncheckedIcon are the two states of the agreement box.
     */
    public static final int checkedIcon = R.drawable.ic_agree_checked;
    public static final int end = R.drawable.xfer_end;
    public static final int ic_empty = R.drawable.ic_empty;
    public static final int ic_network_error = R.drawable.ic_network_error;
    public static final int imgActive = R.drawable.img_active;
    public static final int imgInactive = R.drawable.img_inactive;
    public static final int itemNormalBackground = R.drawable.item_normal_background;
    public static final int itemSelectedBackground = R.drawable.item_selected_background;
    public static final int placeholder = R.drawable.placeholder;
    public static final int reportAdd = R.drawable.ic_report_add;
    public static final int shortcutCountIcon = R.drawable.ic_shortcut_count;
    public static final int shortcutFreeIcon = R.drawable.ic_shortcut_free;
    public static final int start = R.drawable.xfer_start;
    public static final int uncheckedIcon = R.drawable.ic_agree_unchecked;
    public static final int vip_price_normal = R.drawable.vip_price_normal;
    public static final int vip_price_selected = R.drawable.vip_price_selected;
    public static final int xferImage = R.drawable.xfer_image;
}
