/*
 * Holds the layout ids of activityPrivate and of the setting item view.
 */
package resources;

import com.dravetix.paint.R;

/**
 * Stands for aapt's R under this name: the layout resources its readers use.
 */
public final class Layouts {
    public static final int activityPrivate = R.layout.activity_private;
    public static final int settingItemView = R.layout.setting_item_view;
}
