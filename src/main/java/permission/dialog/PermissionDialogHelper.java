/*
 * Shows permission and settings dialogs and turns their button clicks into runtime permission
 * requests or navigation to settings screens. Outcomes are reported through a DialogCallback.
 * showPermissionDialog and showSettingDialog each build a dialog and attach a listener. The
 * listener's OK handler either opens a settings screen or calls requestPermissions, which hands
 * the permissions to PermissionRequester and maps its three outcomes onto the callback. A null
 * callback is accepted everywhere.
 */
package permission.dialog;

import android.util.Log;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.comm.regular.BaseDialog;
import com.comm.regular.bean.DialogBean;
import com.comm.regular.listener.DialogCallback;
import com.comm.regular.listener.DialogListener;
import com.comm.regular.utils.NavUtils;

import java.util.List;

import app.permission.ListUtils;
import app.permission.PermissionChecker;
import app.permission.request.PermissionRequestListener;
import app.permission.request.PermissionRequester;
import ui.dialog.DialogListeners;
import com.comm.regular.ui.permission.BasicPermissionDialog;
import com.comm.regular.ui.permission.PermissionDialog;
import com.comm.regular.ui.permission.SettingDialog;

public class PermissionDialogHelper {

    /**
     * Returns the shown dialog. It returns null when dialogBean is null, or when dismissable is
     * true and the permissions are already held; in that case onPermissionSuccess fires at once
     * and no dialog appears.
     */
    public static BaseDialog showPermissionDialog(final FragmentActivity activity, final DialogBean dialogBean, boolean dismissable, final DialogCallback dialogCallback) {
        if (null == dialogBean) {
            return null;
        }

        // The held-permission check runs only for the dismissable variant; the basic dialog is
        // shown regardless.
        if (dismissable && PermissionChecker.hasPermissions(activity, dialogBean.permissions)) {
            if (null != dialogCallback) {
                dialogCallback.onPermissionSuccess();
            }
            return null;
        }

        // dismissable picks PermissionDialog, otherwise BasicPermissionDialog; both get the same
        // listener.
        final BaseDialog basicPermissionDialog = dismissable ? new PermissionDialog(activity, dialogBean) : new BasicPermissionDialog(activity, dialogBean);
        basicPermissionDialog.setDialogListener(new DialogListener() {
            @Override
            public void onPermissionStatus(List<String> permissions) {
                DialogListener.DefaultImpls.onPermissionStatus(this, permissions);
            }

            @Override
            public void onPolicyClick() {
                DialogListener.DefaultImpls.onPolicyClick(this);
            }

            @Override
            public void onProtocalClick() {
                DialogListener.DefaultImpls.onProtocalClick(this);
            }

            @Override
            public void onOkClick(View v) {
                // isSetting takes priority: when it is set, no permission request is made, and
                // isOpenSuspend picks startSuspendedWindowActivity over startSettingActivity.
                if (dialogBean.isSetting) {
                    if (dialogBean.isOpenSuspend) {
                        NavUtils.startSuspendedWindowActivity(activity);
                    } else {
                        NavUtils.startSettingActivity(activity);
                    }
                } else if (dialogBean != null) {
                    requestPermissionArray(activity, dialogCallback, dialogBean.permissions);
                }

                // The callback's onOkClick runs after the request call returns, and the dialog is
                // dismissed last.
                if (null != dialogCallback) {
                    dialogCallback.onOkClick(v);
                }

                if (null != basicPermissionDialog) {
                    basicPermissionDialog.dismiss();
                }
            }

            @Override
            public void onCancelClick(View v) {
                // Cancel dismisses the dialog first and then reports the click to the caller as
                // onNeverClick.
                if (null != basicPermissionDialog) {
                    basicPermissionDialog.dismiss();
                }

                if (null != dialogCallback) {
                    dialogCallback.onNeverClick(v);
                }
            }

            @Override
            public void onSuspendWindowStatus(boolean canOpen) {
                DialogListener.DefaultImpls.onSuspendWindowStatus(this, canOpen);
            }
        });

        // Set before show so they apply from the first display.
        basicPermissionDialog.setCancel(false);
        basicPermissionDialog.setTouchOutside(false);
        basicPermissionDialog.show();

        return basicPermissionDialog;
    }

    /**
     * dialogBean must be non-null, because onOkClick reads dialogBean.isSetting directly. No
     * held-permission check is done here, and dismissable is handed to the dialog itself.
     */
    public static BaseDialog showSettingDialog(final FragmentActivity activity, final DialogBean dialogBean, boolean dismissable, final DialogCallback dialogCallback) {
        final SettingDialog settingDialog = new SettingDialog(activity, dialogBean);
        settingDialog.setDismissable(dismissable);
        settingDialog.setDialogListener(new DialogListener() {

            // Policy and protocol clicks are forwarded to the callback here, whereas the
            // permission dialog leaves them to the DefaultImpls handlers.
            @Override
            public void onPolicyClick() {
                if (null != dialogCallback) {
                    dialogCallback.onPolicyClick();
                }
            }

            @Override
            public void onProtocalClick() {
                if (null != dialogCallback) {
                    dialogCallback.onProtocalClick();
                }
            }

            @Override
            public void onOkClick(View v) {
                // Same branching as the permission dialog's OK handler: settings navigation when
                // isSetting is true, otherwise a permission request.
                if (dialogBean.isSetting) {
                    if (dialogBean.isOpenSuspend) {
                        NavUtils.startSuspendedWindowActivity(activity);
                    } else {
                        NavUtils.startSettingActivity(activity);
                    }
                } else if (dialogBean != null) {
                    requestPermissionArray(activity, dialogCallback, dialogBean.permissions);
                }

                if (null != dialogCallback) {
                    dialogCallback.onOkClick(v);
                }

                if (null != settingDialog) {
                    settingDialog.dismiss();
                }
            }

            @Override
            public void onPermissionStatus(List<String> permissions) {
                DialogListener.DefaultImpls.onPermissionStatus(this, permissions);
            }

            // Same order as the permission dialog: dismiss first, then report onNeverClick.
            @Override
            public void onCancelClick(View v) {
                if (null != settingDialog) {
                    settingDialog.dismiss();
                }
                if (null != dialogCallback) {
                    dialogCallback.onNeverClick(v);
                }
            }

            @Override
            public void onSuspendWindowStatus(boolean canOpen) {
                DialogListener.DefaultImpls.onSuspendWindowStatus(this, canOpen);
            }
        });
        settingDialog.setCancel(false);
        settingDialog.setTouchOutside(false);
        settingDialog.show();

        return settingDialog;
    }

    /**
     * Passes the array straight through as the varargs parameter.
     */
    public static void requestPermissionArray(FragmentActivity activity, DialogCallback dialogCallback, String[] permissions) {
        requestPermissions(activity, dialogCallback, permissions);
    }

    /**
     * Null or empty permissions return without a request and without any callback.
     */
    public static void requestPermissions(final FragmentActivity activity, final DialogCallback dialogCallback, final String... permissions) {
        if (permissions == null || permissions.length == 0) {
            return;
        }

        Log.w("devlog", "onOkClick");
        // The second argument is passed as null. Every failure outcome reports the whole requested
        // list converted by ListUtils.asList, and onDeniedForever maps to
        // onPermissionFailureWithAskNeverAgain.
        PermissionRequester.request(activity, null, new PermissionRequestListener() {

            @Override
            public void onGranted() {
                if (null != dialogCallback) {
                    dialogCallback.onPermissionSuccess();
                }
            }

            @Override
            public void onDenied() {
                if (null != dialogCallback) {
                    dialogCallback.onPermissionFailure(ListUtils.asList(permissions));
                }
            }

            @Override
            public void onDeniedForever() {
                if (null != dialogCallback) {
                    dialogCallback.onPermissionFailureWithAskNeverAgain(ListUtils.asList(permissions));
                }
            }
        }, permissions);
    }

    /**
     * Always uses the dismissable variant, so already-held permissions skip the dialog and report
     * success directly.
     */
    public static BaseDialog showPermissionDialogAlways(final FragmentActivity activity, final DialogBean dialogBean, final DialogCallback dialogCallback) {
        return showPermissionDialog(activity, dialogBean, true, dialogCallback);
    }
}
