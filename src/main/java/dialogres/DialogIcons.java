/*
 * Collects the three dialog icon drawable ids, for the flagged, setting and storage dialogs, as
 * plain int constants taken from R.
 */
package dialogres;

import com.dravetix.paint.R;

/**
 * Stands for aapt's R under this name: the drawable resources its readers use.
 */
public final class DialogIcons {
    public static final int flaggedDialogIcon = R.drawable.ic_dialog_flagged;
    public static final int settingDialogIcon = R.drawable.ic_dialog_setting;
    public static final int storageDialogIcon = R.drawable.ic_dialog_storage;
}
