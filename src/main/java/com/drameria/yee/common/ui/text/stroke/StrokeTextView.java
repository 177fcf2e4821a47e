/*
 * Draws a second, inner TextView beneath this one so two text layers overlap. Measuring copies
 * this view's text to the inner view when it differs, and each measure, layout and layout params
 * call is forwarded, so both share size and position.
 */
package com.drameria.yee.common.ui.text.stroke;

import android.content.Context;
import android.graphics.Canvas;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * <pre>
 * desc   : 双色字体
 * </pre>
 */
public class StrokeTextView extends AppCompatTextView {

    public TextView strokeView;

    protected StrokeTextView(Context context) {
        super(context);
        strokeView = new TextView(context);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Drawing the inner view first leaves this view's own text on top.
        strokeView.draw(canvas);
        super.onDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        strokeView.layout(left, top, right, bottom);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        CharSequence text = strokeView.getText();
        // Comparing first avoids resetting the text and invalidating on every measure.
        if (text == null || !text.equals(getText())) {
            strokeView.setText(getText());
            postInvalidate();
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        strokeView.measure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams layoutParams) {
        super.setLayoutParams(layoutParams);
        strokeView.setLayoutParams(layoutParams);
    }
}
