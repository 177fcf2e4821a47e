/*
 * Splits what a dialog reports into the two button clicks, which every implementation must
 * provide, and optional events with empty defaults. The defaults forward to DefaultImpls just as
 * DialogCallback does.
 */
package com.comm.regular.listener;

import android.view.View;

import java.util.List;

/**
 * What a dialog of this library reports to the code that shows it. The clicks must be handled;
 * the rest does nothing unless overridden. DefaultImpls holds those defaults for implementations
 * that call them.
 */
public interface DialogListener {
    /**
     * BaseDialog calls this on OK and on cancel; neither closes the dialog, so the implementation
     * decides whether to dismiss it.
     */
    void onOkClick(View v);

    void onCancelClick(View v);

    /**
     * The consent text's privacy-policy link.
     */
    default void onPolicyClick() {
        DefaultImpls.onPolicyClick(this);
    }

    /**
     * The consent text's service-agreement link.
     */
    default void onProtocalClick() {
        DefaultImpls.onProtocalClick(this);
    }

    default void onPermissionStatus(List<String> permissions) {
        DefaultImpls.onPermissionStatus(this, permissions);
    }

    default void onSuspendWindowStatus(boolean canOpen) {
        DefaultImpls.onSuspendWindowStatus(this, canOpen);
    }

    /**
     * These bodies are empty, so calling them has the same effect as leaving the default methods
     * alone.
     */
    final class DefaultImpls {
        private DefaultImpls() {
        }

        public static void onPolicyClick(DialogListener listener) {
        }

        public static void onProtocalClick(DialogListener listener) {
        }

        public static void onPermissionStatus(DialogListener listener, List<String> permissions) {
        }

        public static void onSuspendWindowStatus(DialogListener listener, boolean canOpen) {
        }
    }
}
