/*
 * Lets a screen override only the results it cares about, because every method has a default body.
 * Each default forwards to the matching empty static method in DefaultImpls, so calling a default
 * does nothing.
 */
package com.comm.regular.listener;

import android.view.View;

import java.util.List;

/**
 * What PermissionDialogHelper and DialogHelper report to the screen that asked: the dialog's
 * buttons and links, and the outcome of the permission request. Each does nothing unless
 * overridden; DefaultImpls holds those defaults for implementations that call them.
 */
public interface DialogCallback {
    /**
     * The OK button.
     */
    default void onOkClick(View view) {
        // DialogHelper.showTextDialog calls this after closing the dialog.
        DefaultImpls.onOkClick(this, view);
    }

    /**
     * The cancel button.
     */
    default void onNeverClick(View view) {
        // DialogHelper maps the dialog's cancel button to this method.
        DefaultImpls.onNeverClick(this, view);
    }

    /**
     * Called for the privacy-policy link in the consent text.
     */
    default void onPolicyClick() {
        DefaultImpls.onPolicyClick(this);
    }

    /**
     * Called for the service-agreement link in the consent text.
     */
    default void onProtocalClick() {
        DefaultImpls.onProtocalClick(this);
    }

    /**
     * Every asked permission is granted.
     */
    default void onPermissionSuccess() {
        DefaultImpls.onPermissionSuccess(this);
    }

    /**
     * These permissions were refused; asking again may show the system prompt.
     */
    default void onPermissionFailure(List<String> permissions) {
        DefaultImpls.onPermissionFailure(this, permissions);
    }

    /**
     * These permissions were refused for good; only the settings page can grant them now.
     */
    default void onPermissionFailureWithAskNeverAgain(List<String> permissions) {
        DefaultImpls.onPermissionFailureWithAskNeverAgain(this, permissions);
    }

    default void onPermissionStatus(List<String> permissions) {
        DefaultImpls.onPermissionStatus(this, permissions);
    }

    default void onSuspendWindowStatus(boolean canOpen) {
        DefaultImpls.onSuspendWindowStatus(this, canOpen);
    }

    /**
     * These bodies are empty, so an implementation that calls DefaultImpls explicitly, instead of
     * super, gets the same behaviour as not overriding.
     */
    final class DefaultImpls {
        private DefaultImpls() {
        }

        public static void onOkClick(DialogCallback callback, View view) {
        }

        public static void onNeverClick(DialogCallback callback, View view) {
        }

        public static void onPolicyClick(DialogCallback callback) {
        }

        public static void onProtocalClick(DialogCallback callback) {
        }

        public static void onPermissionSuccess(DialogCallback callback) {
        }

        public static void onPermissionFailure(DialogCallback callback, List<String> permissions) {
        }

        public static void onPermissionFailureWithAskNeverAgain(DialogCallback callback, List<String> permissions) {
        }

        public static void onPermissionStatus(DialogCallback callback, List<String> permissions) {
        }

        public static void onSuspendWindowStatus(DialogCallback callback, boolean canOpen) {
        }
    }
}
