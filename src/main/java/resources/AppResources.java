/*
 * Names the normal and selected item backgrounds, the same drawables as res.Drawables'
 * UNSELECTED_BG and SELECTED_BG.
 */
package resources;

import com.dravetix.paint.R;

/**
 * Stands for aapt's R under this name: the drawable resources its readers use.
 */
public final class AppResources {
    public static final int bgNormal = R.drawable.vip_item_normal;
    public static final int bgSelected = R.drawable.vip_item_selected;
}
