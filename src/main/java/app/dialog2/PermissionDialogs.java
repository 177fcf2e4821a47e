/*
 * Builds DialogBean objects that describe storage-permission dialogs and one regular dialog,
 * filling labels, title, content, icon and colors from resources, and configures the shared
 * RegularConfig singleton. Each builder resolves Resources through getResourcesOrDefault, so a
 * null activity or context falls back to the application's resources. buildRegularDialog reads its
 * title and content through RegularConfig, which initRegularConfig sets up, and its ok color
 * depends on the static isDarkTheme flag.
 */
package app.dialog2;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;

import androidx.annotation.ColorInt;
import androidx.fragment.app.FragmentActivity;

import com.comm.regular.RegularConfig;
import com.comm.regular.bean.DialogBean;
import com.comm.regular.bean.RegularBean;

import appcontext.AppContextHolder;
import dialogres.DialogColors;
import dialogres.DialogIcons;
import dialogres.DialogStrings;
import app.permission.PermissionChecker;

public class PermissionDialogs {

    /**
     * Global, mutable and unsynchronized, and read only by buildRegularDialog. There, true forces
     * a white ok color instead of the resource color, so it must be set before that builder runs.
     */
    public static boolean isDarkTheme;

    public static DialogBean buildStorageSettingDialog(FragmentActivity activity) {
        final DialogBean dialogBean = new DialogBean();
        final Resources resources = getResourcesOrDefault(activity);
        // This check decides both isSetting and the ok label. Only the true branch sets
        // permissionTips, so otherwise it keeps its DialogBean default.
        if (PermissionChecker.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            dialogBean.isSetting = true;
            dialogBean.ok = resources.getString(DialogStrings.goSettingsButton);
            dialogBean.permissionTips = resources.getString(DialogStrings.permissionTips);
        } else {
            dialogBean.isSetting = false;
            dialogBean.ok = resources.getString(DialogStrings.allowButton);
        }
        dialogBean.cancel = resources.getString(DialogStrings.cancelButton);
        dialogBean.title = resources.getString(DialogStrings.settingDialogTitle);
        // The content embeds the title resolved on the line above, so the title must be assigned
        // before this line.
        dialogBean.content = "使用" + dialogBean.title + "服务，需要开启存储权限";
        dialogBean.highLightText = new String[]{resources.getString(DialogStrings.highlightText)};
        dialogBean.icon = DialogIcons.settingDialogIcon;
        dialogBean.contentColor = DialogColors.contentColor;
        // The single requested permission is the same one checked above.
        dialogBean.permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
        return dialogBean;
    }

    /**
     * Builds the same dialog as buildStorageSettingDialog, except for the title string and the
     * icon.
     */
    public static DialogBean buildStorageDialog(FragmentActivity activity) {
        final DialogBean dialogBean = new DialogBean();
        final Resources resources = getResourcesOrDefault(activity);
        if (PermissionChecker.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            dialogBean.isSetting = true;
            dialogBean.ok = resources.getString(DialogStrings.goSettingsButton);
            dialogBean.permissionTips = resources.getString(DialogStrings.permissionTips);
        } else {
            dialogBean.isSetting = false;
            dialogBean.ok = resources.getString(DialogStrings.allowButton);
        }
        dialogBean.cancel = resources.getString(DialogStrings.cancelButton);
        dialogBean.title = resources.getString(DialogStrings.storageDialogTitle);
        dialogBean.content = "使用" + dialogBean.title + "服务，需要开启存储权限";
        dialogBean.highLightText = new String[]{resources.getString(DialogStrings.highlightText)};
        dialogBean.icon = DialogIcons.storageDialogIcon;
        dialogBean.contentColor = DialogColors.contentColor;
        dialogBean.permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
        return dialogBean;
    }

    public static DialogBean buildRegularDialog(Context context) {
        final DialogBean dialogBean = new DialogBean();
        dialogBean.isBlur = false;
        final Resources resources = getResourcesOrDefault(context);
        dialogBean.cancel = resources.getString(DialogStrings.regularCancel);
        dialogBean.ok = resources.getString(DialogStrings.regularOk);
        // In dark theme the resource lookup is skipped and opaque white is used.
        dialogBean.okColor = isDarkTheme ? Color.WHITE : resources.getColor(DialogColors.okColor);
        // Title and content come through the RegularConfig singleton rather than the local
        // Resources. initRegularConfig is what registers an application and bean with that
        // singleton.
        dialogBean.content = RegularConfig.getInstance().getString(DialogStrings.regularContent);
        dialogBean.title = RegularConfig.getInstance().getString(DialogStrings.regularTitle);
        return dialogBean;
    }

    // Falls back to the application's resources when no context is given.
    public static Resources getResourcesOrDefault(Context context) {
        final Resources resources = context != null ? context.getResources() : null;
        // A non-null context always wins. Only null reaches AppContextHolder, so a null activity
        // passed to any builder still yields strings.
        return context == null ? AppContextHolder.getApplication().getResources() : resources;
    }

    /**
     * The isSetting argument picks the title and content pair. True uses the flagged title with a
     * fixed content string, and false builds the content from the unflagged title. Within each
     * branch the storage check again sets the bean's isSetting and permissionTips.
     */
    public static DialogBean buildStorageDialogWithFlag(FragmentActivity activity, boolean isSetting) {
        final DialogBean dialogBean = new DialogBean();
        final Resources resources = getResourcesOrDefault(activity);
        if (isSetting) {
            if (PermissionChecker.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                dialogBean.isSetting = true;
                // In this branch both outcomes label ok with confirmButton, so only isSetting and
                // permissionTips differ.
                dialogBean.ok = resources.getString(DialogStrings.confirmButton);
                dialogBean.permissionTips = resources.getString(DialogStrings.permissionTips);
            } else {
                dialogBean.isSetting = false;
                dialogBean.ok = resources.getString(DialogStrings.confirmButton);
            }
            dialogBean.title = resources.getString(DialogStrings.flaggedDialogTitle);
            dialogBean.content = resources.getString(DialogStrings.flaggedDialogContent);
        } else {
            if (PermissionChecker.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                dialogBean.isSetting = true;
                // Here a granted result gives allowButton, while a not-granted result gives
                // confirmButton.
                dialogBean.ok = resources.getString(DialogStrings.allowButton);
                dialogBean.permissionTips = resources.getString(DialogStrings.permissionTips);
            } else {
                dialogBean.isSetting = false;
                dialogBean.ok = resources.getString(DialogStrings.confirmButton);
            }
            dialogBean.title = resources.getString(DialogStrings.unflaggedDialogTitle);
            dialogBean.content = "使用" + dialogBean.title + "服务，需要开启存储权限";
        }
        dialogBean.cancel = resources.getString(DialogStrings.cancelButton);
        dialogBean.contentColor = DialogColors.contentColor;
        dialogBean.highLightText = new String[]{resources.getString(DialogStrings.highlightText)};
        // Both branches share this icon, the highlight text and the cancel label.
        dialogBean.icon = DialogIcons.flaggedDialogIcon;
        dialogBean.permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
        return dialogBean;
    }

    /**
     * Each call builds a fresh RegularBean and hands it, along with the application, to the
     * singleton in one chained call. themeColor is copied into all four color fields, so the
     * theme, highlight, normal and pressed states share one color.
     */
    public static void initRegularConfig(Application application, @ColorInt int themeColor) {
        RegularBean regularBean = new RegularBean();
        regularBean.permissionInfo = application.getString(DialogStrings.permissionInfo);
        regularBean.permissionShort = "GPS";
        regularBean.permissionName = "《隐私政策》、《服务协议》";
        regularBean.themeColor = themeColor;
        regularBean.highLightColor = themeColor;
        regularBean.normalColor = themeColor;
        regularBean.pressColor = themeColor;
        RegularConfig.getInstance().setApplication(application).setRegularBean(regularBean);
    }
}
