/*
 * Callers implement it to receive the loaded bitmap or to learn that the load failed.
 */
package image;

import android.graphics.Bitmap;

/**
 * The outcome of ImageLoader.load(Context, String, ImageLoadCallback).
 */
public interface ImageLoadCallback {

    void onFailure();

    void onSuccess(Bitmap bitmap);
}
