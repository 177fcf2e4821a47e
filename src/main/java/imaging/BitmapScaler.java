/*
 * Scales a bitmap to an exact size and passes back unchanged any input it can't scale.
 */
package imaging;

import android.graphics.Bitmap;

public final class BitmapScaler {

    private BitmapScaler() {
    }

    /**
     * The bitmap scaled to width x height; null, or a size not yet known (0), gives it back as it is.
     */
    public static Bitmap scale(Bitmap bitmap, int width, int height) {
        if (bitmap == null || width <= 0 || height <= 0) {
            return bitmap;
        }
        // With filtering on, the result is smoothed. The aspect ratio is not kept, so 100 x 50
        // scaled to 80 x 80 is stretched.
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }
}
