package app.picker;

import app.util.ScreenUtils;
import prefs.PrefsStore;

/**
 * Provides the camera view height stored in preferences, falling back to the screen height
 * minus 188dp when the stored value is less than half the screen height.
 */
public final class CameraHeightProvider {

    public static final CameraHeightProvider instance = new CameraHeightProvider();

    public final int getCameraHeight() {
        int h = ScreenUtils.getScreenHeight();
        // A missing key reads as 0, which always falls below the threshold.
        int camHeight = PrefsStore.getInt("sp_key_camera_height", 0);
        // The comparison uses floats: when h is 2001, a stored 1000 is below 1000.5 and falls
        // back.
        return camHeight < h / 2.0f ? h - ScreenUtils.dp2px(188) : camHeight;
    }
}
