/*
 * Pages through items one per fling and reports each chosen snap position to onSnapListener. The
 * PositionSnapHelper, created lazily through mSnapHelper$delegate, reads the listener from its
 * recyclerView field, which must point back at this view.
 */
package com.drameria.yee.common.ui.snapRecyclerView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;

import kotlin.Lazy;
import kotlin.Unit;

public final class SnapRecyclerView extends RecyclerView {
    public Lazy mSnapHelper$delegate;
    public Function1<? super Integer, Unit> onSnapListener;

    public static final Function1 getOnSnapListener(SnapRecyclerView owner) {
        return owner.onSnapListener;
    }

    private final PositionSnapHelper getMSnapHelper() {
        return (PositionSnapHelper) mSnapHelper$delegate.getValue();
    }

    protected SnapRecyclerView() {
        super(null);
    }

    public final class PositionSnapHelper extends androidx.recyclerview.widget.PagerSnapHelper {
        public SnapRecyclerView recyclerView;

        @Override
        public int findTargetSnapPosition(LayoutManager layoutManager, int velocityX, int velocityY) {
            // The super result can be RecyclerView.NO_POSITION when no target is found, and the
            // listener receives it as is.
            int position = super.findTargetSnapPosition(layoutManager, velocityX, velocityY);
            Function1 listener = SnapRecyclerView.getOnSnapListener(recyclerView);
            if (listener != null) {
                listener.invoke(position);
            }
            return position;
        }
    }

}
