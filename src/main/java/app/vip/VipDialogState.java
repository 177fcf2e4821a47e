/*
 * onShown stores the current wall-clock time in milliseconds under KEY_SHOWN_MS, overwriting the
 * previous time; the key is public so that readers use the same one.
 */
package app.vip;

import prefs.PrefsStore;

/**
 * When the VIP picker (dialog.PaintVipDialog) was last shown, kept in the preferences.
 */
public final class VipDialogState {
    public static final VipDialogState INSTANCE = new VipDialogState();

    public static final String KEY_SHOWN_MS = "vip_dialog_shown_ms";

    public final void onShown() {
        PrefsStore.putLong(KEY_SHOWN_MS, System.currentTimeMillis());
    }
}
