/*
 * Both methods use the same event-bus key, so onDismissed reaches every observer registered
 * through observe; the value posted is always true.
 */
package app.video;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.jeremyliao.liveeventbus.LiveEventBus;

/**
 * Tells the app that the intro video dialog (PAgreeDialog) was closed: posts "video_dialog_dismissed"
 * on the event bus.
 */
public final class VideoDialogListener {

    public static final VideoDialogListener INSTANCE = new VideoDialogListener();

    private VideoDialogListener() {
    }

    public final void onDismissed() {
        LiveEventBus.get("video_dialog_dismissed").post(true);
    }

    /**
     * While owner is active, observer hears each closing of an intro video dialog that notifies.
     */
    public final void observe(LifecycleOwner owner, Observer<Object> observer) {
        // The registration is tied to the owner's lifecycle, so the caller need not remove the
        // observer.
        LiveEventBus.get("video_dialog_dismissed").observe(owner, observer);
    }
}
