/*
 * Static helpers that take a DialogCallback, all with empty bodies, so every call returns without
 * touching the callback, view or lists passed in.
 */
package ui.dialog;

import android.view.View;

import com.comm.regular.listener.DialogCallback;

import java.util.List;

/**
 * 对话框回调的空实现。
 */
public final class DialogCallbacks {
    /**
     * Has no effect: both the callback and the flag are ignored.
     */
    public static void setCancelable(DialogCallback dialog, boolean v) {}

    public static void attachView(DialogCallback l, View v) {}

    public static void attachButtons(DialogCallback l, List<?> buttons) {}

    public static void attachItems(DialogCallback l, List<?> items) {}

    public static void attachOptions(DialogCallback l, List<?> options) {}

    public static void attachCancel(DialogCallback l) {}

    public static void attachConfirm(DialogCallback l) {}

    public static void attachDismiss(DialogCallback l) {}
}
