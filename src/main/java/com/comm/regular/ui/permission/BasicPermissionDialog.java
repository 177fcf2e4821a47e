/*
 * Reuses BaseDialog unchanged, with no tips line and no extra behaviour.
 */
package com.comm.regular.ui.permission;

import android.content.Context;

import com.comm.regular.BaseDialog;
import com.comm.regular.bean.DialogBean;

/**
 * Asks for the bean's permissions with its title and content alone.
 */
public class BasicPermissionDialog extends BaseDialog {
    public BasicPermissionDialog(Context context, DialogBean bean) {
        super(context, bean);
    }
}
