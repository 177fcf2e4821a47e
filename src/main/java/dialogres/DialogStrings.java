/*
 * Collects the dialog string resource ids under camelCase names. Each field holds the same int as
 * the matching dialog_ entry in the app's R.string, so a reader can pass it anywhere a string id
 * is taken.
 */
package dialogres;

import com.dravetix.paint.R;

/**
 * Stands for aapt's R under this name: the string resources its readers use.
 */
public final class DialogStrings {
    /**
     * Button labels for allow, cancel, confirm and go to settings.
     */
    public static final int allowButton = R.string.dialog_allow_button;
    public static final int cancelButton = R.string.dialog_cancel_button;
    public static final int confirmButton = R.string.dialog_confirm_button;
    public static final int flaggedDialogContent = R.string.dialog_flagged_dialog_content;
    public static final int flaggedDialogTitle = R.string.dialog_flagged_dialog_title;
    public static final int goSettingsButton = R.string.dialog_go_settings_button;
    public static final int highlightText = R.string.dialog_highlight_text;
    public static final int permissionInfo = R.string.dialog_permission_info;
    public static final int permissionTips = R.string.dialog_permission_tips;
    /**
     * The four texts of the regular dialog: cancel, content, ok and title.
     */
    public static final int regularCancel = R.string.dialog_regular_cancel;
    public static final int regularContent = R.string.dialog_regular_content;
    public static final int regularOk = R.string.dialog_regular_ok;
    public static final int regularTitle = R.string.dialog_regular_title;
    /**
     * Titles of the setting, storage and unflagged dialogs.
     */
    public static final int settingDialogTitle = R.string.dialog_setting_dialog_title;
    public static final int storageDialogTitle = R.string.dialog_storage_dialog_title;
    public static final int unflaggedDialogTitle = R.string.dialog_unflagged_dialog_title;
}
