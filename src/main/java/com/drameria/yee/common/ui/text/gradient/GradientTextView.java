/*
 * Paints the text with a horizontal gradient and, when a corner radius is set, outlines the view
 * with a rounded rectangle drawn by the same paint, so the border carries the gradient too. A size
 * change with a positive width runs updateGradient, which records the size, the inset border
 * rectangle and a new shader; onDraw uses that state only once a width is recorded.
 */
package com.drameria.yee.common.ui.text.gradient;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.text.TextPaint;
import android.util.DisplayMetrics;
import android.widget.TextView;

/**
 * <pre>
 * desc   : 渐变字体
 * </pre>
 */
public class GradientTextView extends TextView {

    /**
     * Read only in updateGradient, so a new array shows after the next resize.
     */
    public int[] gradientColors = DEFAULT_COLORS;

    public static final int[] DEFAULT_COLORS = new int[]{
            0xffe64433,
            0xfffdb628,
    };


    public LinearGradient gradient;
    public RectF bounds;

    public float strokeWidth;
    public float cornerRadius;

    public int viewWidth;
    public int viewHeight;

    protected GradientTextView() {
        super(null);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (viewWidth > 0) {
            if (cornerRadius > 0) {
                TextPaint paint = getPaint();
                Paint.Style oldStyle = paint.getStyle();
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(dp(strokeWidth));
                paint.setAntiAlias(true);
                float corner = dp(cornerRadius);
                canvas.drawRoundRect(bounds, corner, corner, paint);
                // Restoring the style keeps the next text pass filled rather than outlined.
                paint.setStyle(oldStyle);
            }
        }
    }


    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w > 0) {
            updateGradient();
        }
    }

    public final float dp(float value) {
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // Adds 0.5 after scaling: 2 at density 3 gives 6.5.
        return (value * metrics.density) + 0.5f;
    }


    public final void updateGradient() {
        viewWidth = getWidth();
        viewHeight = getHeight();
        // 边框圆角矩形的区域
        bounds = new RectF(strokeWidth, strokeWidth, viewWidth - strokeWidth, viewHeight - strokeWidth);
        gradient = new LinearGradient(0, 0, viewWidth, 0, gradientColors, null, Shader.TileMode.MIRROR);
        getPaint().setShader(gradient);
    }
}
