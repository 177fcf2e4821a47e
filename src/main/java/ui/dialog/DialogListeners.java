/*
 * Static helpers taking a DialogListener, all with empty bodies, so calls change neither the
 * listener nor the lists passed.
 */
package ui.dialog;

import com.comm.regular.listener.DialogListener;

import java.util.List;

/**
 * 对话框监听器的空实现。
 */
public final class DialogListeners {
    public static void setDismissable(DialogListener l, boolean v) {}

    public static void attachRows(DialogListener l, List<?> rows) {}

    public static void attachClose(DialogListener l) {}

    public static void attachSubmit(DialogListener l) {}
}
