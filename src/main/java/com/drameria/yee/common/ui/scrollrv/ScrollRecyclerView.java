/*
 * Scrolls horizontally on its own. scrollTask calls scrollBy(scrollDistance, 0) and reposts itself
 * every scrollInterval ms on a main-looper handler until the callbacks are removed.
 */
package com.drameria.yee.common.ui.scrollrv;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class ScrollRecyclerView extends RecyclerView {
    public Handler handler = new Handler(Looper.getMainLooper());
    public int scrollDistance = 2;
    public int scrollInterval = 15;

    public final Runnable scrollTask = this::doScroll;

    public ScrollRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void doScroll() {
        scrollBy(scrollDistance, 0);
        postScroll();
    }

    /**
     * Removes a pending scrollTask before posting, so only one self-repeating chain runs.
     */
    public void postScroll() {
        // Does nothing when the adapter is missing or empty, or after releaseHandler has cleared
        // handler.
        if (handler != null && getAdapter() != null && getAdapter().getItemCount() > 0) {
            handler.removeCallbacks(scrollTask);
            handler.postDelayed(scrollTask, scrollInterval);
        }
    }

    public void setScrollParams(int scrollDistance, int scrollInterval) {
        this.scrollDistance = scrollDistance;
        this.scrollInterval = scrollInterval;
        // Restarts the chain so the new values apply from the next step.
        postScroll();
    }

    public void cancelScroll() {
        if (handler != null) {
            // Clears every callback and message on this handler, not only scrollTask. postScroll
            // can start it again.
            handler.removeCallbacksAndMessages(null);
        }
    }

    public void releaseHandler() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            // Once handler is null, postScroll and cancelScroll do nothing.
            handler = null;
        }
    }

    public void setScrollDistance(int scrollDistance) {
        this.scrollDistance = scrollDistance;
        postScroll();
    }
}
