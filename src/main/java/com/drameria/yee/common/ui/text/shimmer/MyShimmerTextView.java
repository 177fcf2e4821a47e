/*
 * Sweeps a bright band across the text by sliding a black-white-black gradient shader one tenth of
 * the width per frame. onMeasure builds the shader over the measured width, setVisible starts or
 * ends the redraw loop, and onDraw moves the shader and schedules the next frame while animating
 * is true.
 */
package com.drameria.yee.common.ui.text.shimmer;

import android.annotation.SuppressLint;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;

import androidx.appcompat.widget.AppCompatTextView;

public class MyShimmerTextView extends AppCompatTextView {
    public Matrix matrix = new Matrix();
    public Paint paint;
    public LinearGradient shader;
    public int translateX;
    public boolean animating;
    public int viewWidth;
    public int animationDelay;

    protected MyShimmerTextView() {
        super(null);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (animating) {
            if (matrix != null) {
                // With width 200 the step is 20 and after passing 400 it resets to -200, so the
                // band enters from the left again; widths under 10 give a step of 0.
                translateX += viewWidth / 10;
                if (translateX > viewWidth * 2) {
                    translateX = -viewWidth;
                }
                matrix.setTranslate(translateX, 0);
                shader.setLocalMatrix(matrix);
                postInvalidateDelayed(animationDelay);
            }
        }
    }


    @SuppressLint("DrawAllocation")
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        viewWidth = getMeasuredWidth();
        shader = new LinearGradient(0, 0, viewWidth, 0, new int[]{
                Color.BLACK,
                Color.WHITE,
                Color.BLACK,
        }, null, Shader.TileMode.CLAMP);
        paint = getPaint();
        paint.setShader(shader);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }

    /**
     * Clearing the flag ends the loop because onDraw stops posting redraws.
     */
    public void setVisible(boolean visible) {
        this.animating = visible;
        if (animating) {
            postInvalidateDelayed(animationDelay);
        }
    }
}
