/*
 * Lets a seek bar drive the scroll position of a credits roll. initViews binds the roll and the
 * bar from the layout and installs one listener. Starting a drag while isPlaying is set cancels
 * the current animator, and every progress change is turned into a fraction and handed to the
 * roll. The animator and isPlaying are public fields that this code reads and clears but never
 * starts or sets.
 */
package com.module.paint.ui.view.text;

import android.animation.ValueAnimator;
import android.view.View;
import android.widget.SeekBar;

import com.base.framework.base.BaseView;

import app.res4.LayoutIds;
import app.res4.ResourceIds;
import kotlin.jvm.internal.Intrinsics;

public final class CreditsView extends BaseView {
    public static final Companion Companion = new Companion();
    // 播放的文字消息体
    public CreditsRollView creditsTextView;
    /**
     * Bound in initViews, so the listener can only run after initViews has assigned both this and
     * the roll.
     */
    public SeekBar mSeekBar;
    /**
     * Playback animator, or null when none is held; cancelAnimator both cancels it and drops the
     * reference.
     */
    public ValueAnimator animator;
    /**
     * Read only when a drag starts, to decide whether the animator must be cancelled.
     */
    public boolean isPlaying = false;

    protected CreditsView() {
        super(null);
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.creditsLayout;
    }

    /**
     * Safe to call repeatedly: a second call finds null and only re-assigns null.
     */
    public final void cancelAnimator() {
        if (this.animator != null) {
            ValueAnimator current = this.animator;
            if (current != null) {
                current.cancel();
            }
        }

        this.animator = null;
    }

    @Override
    public void initViews() {
        // A missing view id fails the non-null check here, before the cast to the roll type.
        View view = this.findViewById(ResourceIds.creditsTextView);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.creditsTextView)");
        this.creditsTextView = (CreditsRollView) view;
        view = this.findViewById(ResourceIds.creditSeekbar);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.creditSeekbar)");
        this.mSeekBar = (SeekBar) view;
        SeekBar bar = this.mSeekBar;
        if (bar == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mSeekBar");
        }

        bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                // Cancels playback as soon as the user grabs the bar; isPlaying itself is left
                // unchanged here.
                if (CreditsView.this.isPlaying) {
                    CreditsView.this.cancelAnimator();
                }

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                CreditsRollView roolView = CreditsView.this.creditsTextView;
                if (roolView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mCreditsTextView");
                }

                // Progress is scaled by 100000, so 25000 becomes 0.25; fromUser is ignored, so
                // changes made from code also move the roll.
                roolView.setScrollPosition((float) progress / (float) 100000);
            }
        });
    }

    public static final class Companion {
        public Companion() {
        }
    }
}
