/*
 * Loads a picture from its URL and sets it as the device wallpaper, with a toast before the load
 * and another when it ends. ImageLoader's callback carries the outcome: a failed load and a failed
 * write to WallpaperManager both end in the same failure toast.
 */
package wallpaper;

import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.Bitmap;

import java.io.IOException;

import app.util.ToastUtils;
import appcontext.AppContextHolder;
import image.ImageLoader;
import image.ImageLoadCallback;

/**
 * Sets a painting, given by its picture URL, as the phone's wallpaper.
 */
public final class WallpaperSetter {

    private WallpaperSetter() {
    }

    /**
     * Loads the picture, then hands it to the WallpaperManager; a toast tells how it went.
     */
    public static void setWallpaper(String url) {
        // The application context is used because the callback may run after the calling screen is
        // gone.
        Context context = AppContextHolder.getContext();
        ToastUtils.showShort("正在设置壁纸");
        ImageLoader.load(context, url, new ImageLoadCallback() {
            @Override
            public void onFailure() {
                ToastUtils.showShort("壁纸设置失败");
            }

            @Override
            public void onSuccess(Bitmap bitmap) {
                try {
                    // setBitmap can throw IOException when the system cannot store the wallpaper;
                    // that case gets the same toast as a failed load.
                    WallpaperManager.getInstance(context).setBitmap(bitmap);
                    ToastUtils.showShort("壁纸设置成功");
                } catch (IOException e) {
                    ToastUtils.showShort("壁纸设置失败");
                }
            }
        });
    }
}
