/*
 * Paints a diagonal shimmer by filling a rectangle path the size of the view with a moving linear
 * gradient. Each measure pass builds the path and starts a new endlessly repeating animator. The
 * animator's update listener builds a gradient for the current offset, puts it into the shared
 * paint and invalidates the view, so onDraw repaints the path with it.
 */
package com.module.paint.ui.view.btn;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

public class ConfigLoadingView extends View {

    public Paint paint;
    public LinearGradient gradient;
    public Path path;
    public ValueAnimator animator;

    public ConfigLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint();
        path = new Path();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the endless animator so it no longer builds gradients or invalidates a detached
        // view.
        if (animator != null) {
            animator.cancel();
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawPath(path, paint);

    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Passes the spec sizes to startShimmer on every measure pass.
        startShimmer(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));
    }

    public final void startShimmer(final int w, final int h) {
        Point a = new Point(0, 0);
        Point b = new Point(w, 0);
        Point c = new Point(w, h);
        Point d = new Point(0, h);
        path.moveTo(a.x, a.y);
        path.lineTo(b.x, b.y);
        path.lineTo(c.x, c.y);
        path.lineTo(d.x, d.y);
        path.close();
        // The gradient axis has slope h/w, so the band moves along the view's diagonal; a w of 0
        // makes this float division give infinity or NaN rather than throw.
        final float ratio = 1f * h / w;
        final float halfWidth = w * 1f / 2;
        // a new measure pass replaces the running animator
        if (animator != null) {
            animator.cancel();
        }
        // Sweeps the band start from -w to 2w, so the band begins and ends fully outside the view;
        // for example, w=200 runs from -200 to 400 every 1500 ms.
        animator = ValueAnimator.ofFloat(0 - 2 * halfWidth, w + 2 * halfWidth);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.setDuration(1500);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                float deltaX = (Float) valueAnimator.getAnimatedValue();
                // The axis runs from (x, ratio*x) to (x+w/2, ratio*(x+w/2)); with w=200, h=100 and
                // x=0 that is (0,0) to (100,50). CLAMP extends the fully transparent end colours,
                // so only the band is tinted.
                gradient = new LinearGradient(
                        deltaX, ratio * deltaX, deltaX + halfWidth, ratio * (deltaX + halfWidth),
                        new int[]{
                                Color.parseColor("#00857DA4"),
                                Color.parseColor("#2A857DA4"),
                                Color.parseColor("#00857DA4")
                        }, null, Shader.TileMode.CLAMP);
                paint.setShader(gradient);
                invalidate();
            }
        });
        animator.start();
    }
}
