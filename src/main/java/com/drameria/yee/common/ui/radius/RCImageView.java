/*
 * Hands all rounding and stroke work to one RadiusHelper. init reads the attributes, updateSize
 * follows the view size, draw paints over the image inside a saved layer, and applyStrokeColor
 * follows the drawable state.
 */
package com.drameria.yee.common.ui.radius;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import widget.StrokeView;

/**
 * An ImageView clipped to rounded corners or a circle, with an optional stroke, as the RadiusHelper
 * attributes (radius, isCircle, strokeWidth, strokeColor ...) say.
 */
public class RCImageView extends AppCompatImageView implements StrokeView {

    /**
     * Public so callers can change the helper's settings directly; setStrokeColor is the path that
     * also asks for a redraw.
     */
    public final RadiusHelper helper = new RadiusHelper();

    public RCImageView(Context context) {
        this(context, null);
    }

    public RCImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        helper.init(context, attrs);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Whatever the helper derives from the size is brought up to date on every size change,
        // before the next draw uses it.
        helper.updateSize(this, w, h);
    }

    @Override
    public void draw(Canvas canvas) {
        // The content is drawn into a layer so the helper's clearing modes only touch this view.
        canvas.saveLayer(helper.rect, null);
        super.draw(canvas);
        helper.draw(canvas);
        canvas.restore();
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        // Also called from the ImageView constructor, before the helper exists.
        if (helper != null) {
            helper.applyStrokeColor(this);
        }
    }

    @Override
    public void setStrokeColor(int color) {
        helper.strokeColor = color;
        invalidate();
    }
}
