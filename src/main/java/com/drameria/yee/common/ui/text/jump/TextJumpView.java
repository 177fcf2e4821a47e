/*
 * Runs a looping per-character jump animation over this text view's text, optionally starting it
 * from XML attributes. The constructor reads autoStart, reverse and duration, then startAnimation
 * builds a TextJumpAnimator covering every character; detaching from the window stops it.
 */
package com.drameria.yee.common.ui.text.jump;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import styleable.TextJumpAttributes;

public class TextJumpView extends AppCompatTextView {


    public TextJumpAnimator animator;


    public TextJumpView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initAttributes(attributeSet);
    }

    public final void initAttributes(AttributeSet attributeSet) {
        // Defaults apply when no attributes are given: no auto start, forward order, duration
        // 1000.
        boolean autoStart = false;
        boolean reverse = false;
        int duration = 1000;
        if (attributeSet != null) {
            TypedArray tArray = getContext().obtainStyledAttributes(attributeSet, TextJumpAttributes.STYLEABLE);
            autoStart = tArray.getBoolean(TextJumpAttributes.AUTO_START, false);
            reverse = tArray.getBoolean(TextJumpAttributes.REVERSE, false);
            duration = tArray.getInteger(TextJumpAttributes.DURATION, duration);
            tArray.recycle();
        }
        if (autoStart) {
            // Runs after the superclass constructor has applied the XML text, so the range covers
            // that text.
            startAnimation(reverse, duration);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopAnimation();
    }

    public void stopAnimation() {
        if (animator != null) {
            animator.stop();
        }
    }

    public void startAnimation(boolean reverse, int duration) {
        CharSequence text = getText();
        if (text == null) {
            return;
        }
        // Empty or missing text leaves the animator field untouched, so a later stop still acts on
        // any earlier animator.
        int length = text.length();
        if (length <= 0) {
            return;
        }
        animator = TextJumpAnimator.from(this)
                .range(0, length)
                .loop(true)
                .reverse(reverse)
                .duration(duration)
                .build();
    }


}
