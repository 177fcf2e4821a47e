package com.drameria.yee.common.ui.snapRecyclerView;

import androidx.recyclerview.widget.RecyclerView;

import functions.ClickAction;

import runtime.LazyValue;
import runtime.Unit;

/**
 * Reports the snap target position to onSnapListener.
 */
public final class SnapRecyclerView extends RecyclerView {
    public LazyValue mSnapHelper$delegate;
    public ClickAction<? super Integer, Unit> onSnapListener;

    public static final ClickAction getOnSnapListener(SnapRecyclerView owner) {
        return owner.onSnapListener;
    }

    /**
     * Resolved through the lazy delegate on first use.
     */
    private final PositionSnapHelper getMSnapHelper() {
        return (PositionSnapHelper) mSnapHelper$delegate.getValue();
    }

    protected SnapRecyclerView() {
        super(null);
    }

    /**
     * recyclerView must be set before a fling, since the listener lookup dereferences it.
     */
    public final class PositionSnapHelper extends androidx.recyclerview.widget.ymdmmv_2 {
        public SnapRecyclerView recyclerView;

        /**
         * Passes the superclass's position to the listener unchanged and returns it as is, so
         * snapping is not altered.
         */
        @Override
        public int findTargetSnapPosition(LayoutManager layoutManager, int velocityX, int velocityY) {
            int position = super.findTargetSnapPosition(layoutManager, velocityX, velocityY);
            ClickAction listener = SnapRecyclerView.getOnSnapListener(recyclerView);
            if (listener != null) {
                listener.invoke(position);
            }
            return position;
        }
    }

}
