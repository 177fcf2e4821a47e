/*
 * Paints soft drop shadows for arcs and rectangles onto an Android Canvas using gradient shaders.
 * setShadowColor derives three alpha levels of one color, 0x44, 0x14 and 0. Both draw methods copy
 * these into shared static color and stop arrays and build a new shader on each call. Each draw
 * saves the canvas, applies the caller's matrix, draws and restores, and it changes the RectF it
 * is given.
 */
package app.shadow;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.Shader;

import androidx.core.graphics.ColorUtils;

public class ShadowDrawer {

    /**
     * Shared by every instance and refilled on each draw call, so the arrays only hold the values
     * of the most recent call.
     */
    public static final int[] linearColors = new int[3];
    public static final float[] linearStops = {0, 0.5F, 1};
    public static final int[] radialColors = new int[4];
    public static final float[] radialStops = {0, 0, 0.5F, 1};

    public int midColor;
    public int shadowColor;
    public int edgeColor;

    /**
     * Holds the wedge being shaded; drawArcShadow rewinds it before each non-negative sweep.
     */
    public final Path arcPath = new Path();
    public Paint clearPaint = new Paint();
    public final Paint basePaint = new Paint();
    public final Paint radialPaint;
    public final Paint linearPaint;

    public ShadowDrawer() {
        this(0xFF000000);
    }

    /**
     * setShadowColor runs before the paints below are assigned; this works because it only touches
     * basePaint, which its field initializer has already created.
     */
    public ShadowDrawer(int shadowColor) {
        setShadowColor(shadowColor);
        clearPaint.setColor(0x0);
        radialPaint = new Paint(Paint.DITHER_FLAG);
        radialPaint.setStyle(Paint.Style.FILL);
        // Copying radialPaint gives linearPaint the same dither flag and fill style.
        linearPaint = new Paint(radialPaint);
    }

    public Paint getBasePaint() {
        return basePaint;
    }

    public void drawArcShadow(Canvas canvas, Matrix matrix, RectF oval, int gradientExtent, float start, float sweep) {
        // A negative sweep takes a simpler path: reversed colors with shadowColor at the rim, no
        // wedge clip and no enlarging of the oval.
        boolean dashSweep = sweep < 0;
        Path arcPath = this.arcPath;

        if (dashSweep) {
            radialColors[0] = 0;
            radialColors[1] = edgeColor;
            radialColors[2] = midColor;
            radialColors[3] = shadowColor;
        } else {
            arcPath.rewind();
            arcPath.moveTo(oval.centerX(), oval.centerY());
            arcPath.arcTo(oval, start, sweep);
            arcPath.close();

            // Grows the caller's own oval by gradientExtent on every side, so the shadow band lies
            // outside the original shape.
            oval.inset(-gradientExtent, -gradientExtent);

            radialColors[0] = 0;
            radialColors[1] = shadowColor;
            radialColors[2] = midColor;
            radialColors[3] = edgeColor;
        }

        float radius = oval.width() / 2;
        if (radius <= 0) {
            return;
        }
        // For a 100-wide oval with gradientExtent 10, the inset makes it 120 wide, so radius is
        // 60, shadowRatio = 1 - 10/60 ≈ 0.833 and the third stop ≈ 0.917. shadowColor then sits at
        // the original rim and fades to edgeColor at the enlarged rim.
        final float shadowRatio = 1 - (gradientExtent / radius);
        radialStops[1] = shadowRatio;
        radialStops[2] = shadowRatio + ((1 - shadowRatio) / 2);
        RadialGradient gradient = new RadialGradient(oval.centerX(), oval.centerY(), radius,
                radialColors, radialStops, Shader.TileMode.CLAMP);
        radialPaint.setShader(gradient);

        canvas.save();
        canvas.concat(matrix);
        // Scales the y axis by height/width after the caller's matrix, so the circular gradient
        // follows an oval that is not round.
        canvas.scale(1, oval.height() / oval.width());
        if (!dashSweep) {
            // Clipping out the wedge keeps the gradient off the shape itself, leaving only the
            // band between the original and enlarged ovals.
            canvas.clipPath(arcPath, Region.Op.DIFFERENCE);
            canvas.drawPath(arcPath, clearPaint);
        }
        canvas.drawArc(oval, start, sweep, true, radialPaint);
        canvas.restore();
    }


    public void drawRectShadow(Canvas canvas, Matrix matrix, RectF rect, int l) {
        // Net effect moves the top edge up by l and keeps the bottom. With top 50, bottom 80 and l
        // 10, the bottom becomes 90, then the offset gives 40..80.
        rect.bottom += l;
        rect.offset(0, -l);
        linearColors[0] = edgeColor;
        linearColors[1] = midColor;
        linearColors[2] = shadowColor;
        // Vertical gradient from transparent edgeColor at the new top, through midColor, to
        // shadowColor at the bottom.
        Shader shader = new LinearGradient(rect.left, rect.top, rect.left, rect.bottom, linearColors, linearStops, Shader.TileMode.CLAMP);
        linearPaint.setShader(shader);
        canvas.save();
        canvas.concat(matrix);
        canvas.drawRect(rect, linearPaint);
        canvas.restore();
    }

    public void setShadowColor(int shadowColor) {
        // Alpha is replaced, not scaled, so any alpha in the argument is discarded and only its
        // RGB carries over.
        this.shadowColor = ColorUtils.setAlphaComponent(shadowColor, 0x44);
        this.midColor = ColorUtils.setAlphaComponent(shadowColor, 0x14);
        this.edgeColor = ColorUtils.setAlphaComponent(shadowColor, 0);
        basePaint.setColor(this.shadowColor);
    }
}
