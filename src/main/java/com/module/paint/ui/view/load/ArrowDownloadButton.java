/*
 * Draws a background ring, an arc over it, and the percentage in the middle, all from the one
 * progress field. reset, setProgress and setProgressAnimated change that field and ask for a
 * redraw. Each of them first cancels any running animation, so that animation cannot overwrite the
 * new value.
 */
package com.module.paint.ui.view.load;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * The progress ring of the painting screen: a circle that fills clockwise from the top as the
 * progress (0 to 100) grows, with the percentage in its middle.
 */
public class ArrowDownloadButton extends View {

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private float progress;
    private ValueAnimator animator;

    public ArrowDownloadButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        ringPaint.setStyle(Paint.Style.STROKE);
        // Both rings are 6 dp wide, which is 18 px at density 3.
        ringPaint.setStrokeWidth(6 * density);
        ringPaint.setColor(Color.parseColor("#DDDDDD"));
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(6 * density);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(Color.parseColor("#7B5CFF"));
        textPaint.setColor(Color.parseColor("#333333"));
        textPaint.setTextSize(18 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    /** Back to 0, stopping any animation under way. */
    public void reset() {
        stopAnimation();
        progress = 0;
        invalidate();
    }

    public void setProgress(int progress) {
        stopAnimation();
        this.progress = progress;
        invalidate();
    }

    /** Moves to the progress; when animated, it slides there from the current value. */
    public void setProgressAnimated(float progress, boolean animated) {
        stopAnimation();
        if (!animated) {
            this.progress = progress;
            invalidate();
            return;
        }
        // The slide starts from the current value. If a move from 40 toward 80 is cut off at 60
        // and then set to 100, it goes from 60 to 100 in 300 ms.
        animator = ValueAnimator.ofFloat(this.progress, progress);
        animator.setDuration(300);
        animator.addUpdateListener(a -> {
            this.progress = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    private void stopAnimation() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The view asks for a 120 dp square, but resolveSize keeps within an exact or smaller
        // limit from the parent.
        int size = (int) (120 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float stroke = ringPaint.getStrokeWidth();
        // The full stroke width is subtracted so the ring stays inside the view: a 360 px view at
        // density 3 gives a radius of 180 - 18 = 162.
        float radius = Math.min(getWidth(), getHeight()) / 2f - stroke;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius);
        canvas.drawCircle(cx, cy, radius, ringPaint);
        // The sweep is clamped to 0..100 and starts at -90 degrees, the top; progress 25 sweeps 90
        // degrees, to the right-hand side.
        canvas.drawArc(oval, -90, 360 * Math.max(0, Math.min(progress, 100)) / 100f, false, progressPaint);
        // Centres the text vertically: ascent is negative, so subtracting half of descent plus
        // ascent moves the baseline down by half the text height.
        float baseline = cy - (textPaint.descent() + textPaint.ascent()) / 2f;
        // The label is not clamped and drops the fraction, so 37.8 shows 37%.
        canvas.drawText((int) progress + "%", cx, baseline, textPaint);
    }
}
