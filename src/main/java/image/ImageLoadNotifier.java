/*
 * Turns a failed load into a warning in the log under the ImageLoader tag.
 */
package image;

import android.util.Log;

/**
 * The common handling of a failed ImageLoader load: it is logged, and nothing is shown or shared.
 */
public final class ImageLoadNotifier {

    private ImageLoadNotifier() {
    }

    public static void notifyFailure(ImageLoadCallback callback) {
        // The callback appears in the message through its toString.
        Log.w("ImageLoader", "image load failed: " + callback);
    }
}
