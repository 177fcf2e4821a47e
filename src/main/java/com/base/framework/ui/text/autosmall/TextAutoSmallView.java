/*
 * Keeps a one-line text inside its width by lowering the text size whenever the size or the text
 * changes. The constructor records the starting size as the upper limit, and fitText searches down
 * from it one pixel at a time.
 */
package com.base.framework.ui.text.autosmall;

import android.content.Context;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A one-line text view that makes its text smaller, down to MIN_TEXT_SIZE_SP, until it fits the
 * width; it never grows past the size the layout gives.
 */
public class TextAutoSmallView extends AppCompatTextView {
    private static final float MIN_TEXT_SIZE_SP = 8f;

    private float maxTextSize;

    public TextAutoSmallView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Measured in pixels and kept fixed, so each fit starts from here, and a shorter text
        // grows back to this size.
        maxTextSize = getTextSize();
        setMaxLines(1);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fitText();
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        fitText();
    }

    private void fitText() {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        // Not measured yet, or still in the constructor: onSizeChanged fits it later.
        if (width <= 0 || maxTextSize == 0) {
            return;
        }
        float minTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, MIN_TEXT_SIZE_SP,
                getResources().getDisplayMetrics());
        String text = getText().toString();
        // Measures with a copy, so trying sizes does not change the view's own paint.
        TextPaint paint = new TextPaint(getPaint());
        float size = maxTextSize;
        paint.setTextSize(size);
        // Example: a 48 px start, a width of 300 and a text 360 wide at 48 px. The loop drops 1 px
        // at a time until the text fits or the size reaches 8 sp, which is 24 px at density 3.
        // Text that still does not fit at the minimum is drawn at the minimum anyway.
        while (size > minTextSize && paint.measureText(text) > width) {
            size = Math.max(minTextSize, size - 1);
            paint.setTextSize(size);
        }
        // Skips setTextSize when nothing changed, because that call triggers a new layout pass.
        if (size != getTextSize()) {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        }
    }
}
