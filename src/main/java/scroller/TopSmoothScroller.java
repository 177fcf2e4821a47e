/*
 * Extends LinearSmoothScroller and picks the snap preference from one flag fixed at construction.
 * A RecyclerView layout manager runs it once its target position is set.
 */
package scroller;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

/**
 * Smooth scroll to a list position; with toTop the item ends at the start (top or left) of the list,
 * else it just comes into view.
 */
public class TopSmoothScroller extends LinearSmoothScroller {

    private final boolean toTop;

    public TopSmoothScroller(Context context, boolean toTop) {
        super(context);
        this.toTop = toTop;
    }

    @Override
    protected int getVerticalSnapPreference() {
        // SNAP_TO_START lines the item's start up with the list's start. Otherwise the parent's
        // default scrolls just far enough to show the item.
        return toTop ? SNAP_TO_START : super.getVerticalSnapPreference();
    }

    @Override
    protected int getHorizontalSnapPreference() {
        return toTop ? SNAP_TO_START : super.getHorizontalSnapPreference();
    }
}
