/*
 * Wraps each character of the clamped range in its own JumpSpan, sets that spanned copy on the
 * TextView, and drives all the spans' shifts from one ValueAnimator running from 0 to 1. build()
 * changes the text and starts the animation in one step, so it must run on the UI thread. The
 * untouched text is kept so that stop() can cancel the animation and put that text back.
 */
package com.drameria.yee.common.ui.text.jump;

import android.animation.ValueAnimator;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

/**
 * Makes the characters of a TextView jump one after another, as a wave: each character of the
 * range rises and falls in turn over one duration. stop() ends it and puts the plain text back.
 * Built with from(textView).range(start, end).loop(..).reverse(..).duration(..).build().
 */
public final class TextJumpAnimator {

    private final TextView textView;
    private final CharSequence originalText;
    private final JumpSpan[] spans;
    private final ValueAnimator animator;

    private TextJumpAnimator(TextView textView, int start, int end, boolean loop, boolean reverse, int duration) {
        this.textView = textView;
        this.originalText = textView.getText();
        // The range is clamped to the text: a start of -2 becomes 0, an end past the text becomes
        // its length, and an end before the start gives count 0. In that last case nothing moves,
        // although the animator still runs.
        int from = Math.max(0, start);
        int to = Math.min(end, originalText.length());
        int count = Math.max(0, to - from);
        spans = new JumpSpan[count];
        SpannableString text = new SpannableString(originalText);
        for (int i = 0; i < count; i++) {
            spans[i] = new JumpSpan();
            text.setSpan(spans[i], from + i, from + i + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(text);
        // The peak lift is a third of the text size, so text of 48 px rises at most 16 px.
        float height = textView.getTextSize() / 3f;
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(duration);
        animator.setInterpolator(new LinearInterpolator());
        // Looping restarts from fraction 0 forever. A single pass ends with every shift back at 0,
        // and the spanned text stays until stop().
        animator.setRepeatCount(loop ? ValueAnimator.INFINITE : 0);
        animator.addUpdateListener(a -> {
            float fraction = (float) a.getAnimatedValue();
            // Each character jumps during half of the duration; their starts are spread over the
            // other half, first to last (last to first when reversed).
            for (int i = 0; i < count; i++) {
                int order = reverse ? count - 1 - i : i;
                // With 3 characters, the starts are 0, 0.25 and 0.5. At fraction 0.5 the first
                // character has landed (local 1), the middle one is at its peak (local 0.5) and
                // the last is just leaving (local 0). A single character starts at 0 and rests for
                // the second half.
                float begin = count > 1 ? order / (float) (count - 1) * 0.5f : 0f;
                float local = (fraction - begin) / 0.5f;
                spans[i].shift = local > 0f && local < 1f ? -(float) Math.sin(local * Math.PI) * height : 0f;
            }
            // Only a redraw is requested, and each draw reads the new shift values through
            // updateDrawState.
            textView.invalidate();
        });
        animator.start();
    }

    public static Builder from(TextView textView) {
        return new Builder(textView);
    }

    public void stop() {
        animator.cancel();
        textView.setText(originalText);
    }

    public static final class Builder {
        private final TextView textView;
        private int start;
        private int end;
        private boolean loop;
        private boolean reverse;
        private int duration = 1000;

        private Builder(TextView textView) {
            this.textView = textView;
            // The default range is the whole text as it was when from() was called.
            this.end = textView.getText().length();
        }

        public Builder range(int start, int end) {
            this.start = start;
            this.end = end;
            return this;
        }

        public Builder loop(boolean loop) {
            this.loop = loop;
            return this;
        }

        public Builder reverse(boolean reverse) {
            this.reverse = reverse;
            return this;
        }

        public Builder duration(int duration) {
            this.duration = duration;
            return this;
        }

        public TextJumpAnimator build() {
            return new TextJumpAnimator(textView, start, end, loop, reverse, duration);
        }
    }

    /** Lifts its character by shift pixels (negative is up). */
    private static final class JumpSpan extends MetricAffectingSpan {
        float shift;

        @Override
        public void updateMeasureState(TextPaint paint) {
            // The cast truncates toward zero, so a shift of -15.7 lifts the character by 15 px.
            paint.baselineShift += (int) shift;
        }

        @Override
        public void updateDrawState(TextPaint paint) {
            paint.baselineShift += (int) shift;
        }
    }
}
