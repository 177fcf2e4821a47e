/*
 * A view that can take a colour for its outline stroke.
 */
package widget;

/**
 * A view whose outline stroke colour follows its state (RadiusHelper.applyStrokeColor sets it).
 */
public interface StrokeView {
    void setStrokeColor(int color);
}
