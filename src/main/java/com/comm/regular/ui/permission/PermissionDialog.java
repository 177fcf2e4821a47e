/*
 * A BaseDialog that shows its bean's content and, through showTips(), the permission tips as soon
 * as it is built.
 */
package com.comm.regular.ui.permission;

import android.content.Context;

import com.comm.regular.BaseDialog;
import com.comm.regular.bean.DialogBean;

/**
 * Asks for the bean's permissions, with its permissionTips under the content.
 */
public class PermissionDialog extends BaseDialog {
    public PermissionDialog(Context context, DialogBean bean) {
        super(context, bean);
        showTips();
    }
}
