/*
 * Builds a BaseDialog and sets a DialogListener that closes the dialog on either button before
 * passing the click to a DialogCallback. It shows the dialog and returns it, so the caller can
 * still change things such as setCancel.
 */
package com.comm.regular;

import android.app.Activity;
import android.view.View;

import com.comm.regular.bean.DialogBean;
import com.comm.regular.listener.DialogCallback;
import com.comm.regular.listener.DialogListener;

public class DialogHelper {

    /**
     * Shows the bean as a plain text dialog. Either button closes it; OK is reported as onOkClick,
     * cancel as onNeverClick.
     */
    public static BaseDialog showTextDialog(Activity activity, DialogBean dialogBean, final DialogCallback dialogCallback) {
        final BaseDialog dialog = new BaseDialog(activity, dialogBean);
        dialog.setDialogListener(new DialogListener() {
            @Override
            public void onOkClick(View v) {
                // Closes the dialog before the callback runs, so the callback never has to close
                // it.
                dialog.dismiss();
                if (dialogCallback != null) {
                    dialogCallback.onOkClick(v);
                }
            }

            @Override
            public void onCancelClick(View v) {
                dialog.dismiss();
                // Cancel is reported as onNeverClick, since DialogCallback has no onCancelClick.
                if (dialogCallback != null) {
                    dialogCallback.onNeverClick(v);
                }
            }
        });
        dialog.show();
        return dialog;
    }
}
