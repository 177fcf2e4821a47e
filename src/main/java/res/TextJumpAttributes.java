/*
 * Maps the RadiusHelper styleable. radiusAttrs is the int array passed to obtainStyledAttributes.
 * Every int field is an index into the TypedArray that call returns, and reads the four corner
 * radii, the single radius, the circle and background clipping flags, and the stroke colour and
 * width.
 */
package res;

import com.dravetix.paint.R;

/**
 * Stands for aapt's R under this name: the styleable resources its readers use.
 */
public final class TextJumpAttributes {
    public static final int bottomLeftRadius = R.styleable.RadiusHelper_bottomLeftRadius;
    public static final int bottomRightRadius = R.styleable.RadiusHelper_bottomRightRadius;
    public static final int clipBackground = R.styleable.RadiusHelper_clipBackground;
    public static final int isCircle = R.styleable.RadiusHelper_isCircle;
    public static final int radius = R.styleable.RadiusHelper_radius;
    public static final int[] radiusAttrs = R.styleable.RadiusHelper;
    public static final int strokeColor = R.styleable.RadiusHelper_strokeColor;
    public static final int strokeWidth = R.styleable.RadiusHelper_strokeWidth;
    public static final int topLeftRadius = R.styleable.RadiusHelper_topLeftRadius;
    public static final int topRightRadius = R.styleable.RadiusHelper_topRightRadius;
}
