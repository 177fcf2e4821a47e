/*
 * Names view ids for the camera, phone state and storage items, an item layout, and the authName,
 * introduce and status texts. The names match SettingItemView's attributes in
 * resources.Styleables.
 */
package resources;

import com.dravetix.paint.R;

/**
 * Stands for aapt's R under this name: the id resources its readers use.
 */
public final class Ids {
    public static final int authNameText = R.id.authNameText;
    public static final int cameraItem = R.id.cameraItem;
    public static final int introduceText = R.id.introduceText;
    public static final int itemLayout = R.id.itemLayout;
    public static final int phoneStateItem = R.id.phoneStateItem;
    public static final int statusText = R.id.statusText;
    public static final int storageItem = R.id.storageItem;
}
