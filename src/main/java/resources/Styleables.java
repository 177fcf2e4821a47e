/*
 * Maps the SettingItemView styleable. The int array goes to obtainStyledAttributes, and each
 * SettingItemView_ field indexes the returned TypedArray for authName, color, introduce and
 * isOpen.
 */
package resources;

import com.dravetix.paint.R;

/**
 * Stands for aapt's R under this name: the styleable resources its readers use.
 */
public final class Styleables {
    public static final int[] SettingItemView = R.styleable.SettingItemView;
    public static final int SettingItemView_authName = R.styleable.SettingItemView_authName;
    public static final int SettingItemView_color = R.styleable.SettingItemView_color;
    public static final int SettingItemView_introduce = R.styleable.SettingItemView_introduce;
    public static final int SettingItemView_isOpen = R.styleable.SettingItemView_isOpen;
}
