/*
 * Saves an image from a URL into the public storage directory. It builds a file name from the
 * current time plus an extension chosen from the URL, downloads it through DownloadClient, and on
 * success shows a toast and broadcasts a media-scan intent so the gallery picks up the file.
 * Progress and errors are not reported to the user beyond the initial "saving" toast.
 * saveImage$default takes isAddTimes from a bit mask before delegating.
 */
package app.download;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import java.io.File;

import storage.StorageDirs;
import app.util.ToastUtils;
import kotlin.text.StringsKt;

/**
 * 图片保存工具类
 * 使用 DownloadClient 下载图片并保存到系统相册
 */
public final class ImageSaver {

    /**
     * Shared instance; the class keeps no state of its own.
     */
    public static final ImageSaver instance = new ImageSaver();

    /**
     * saveImage 的默认参数版本，mask 第 3 位为 1 时 isAddTimes 取默认值 false
     * @param imageSaver 调用对象
     * @param activity Activity上下文
     * @param url 图片URL
     * @param isAddTimes 是否去掉URL中的参数部分
     * @param mask 默认参数掩码
     */
    public static void saveImage$default(ImageSaver imageSaver, Activity activity, String url, boolean isAddTimes, int mask, Object obj) {
        if ((mask & 4) != 0) {
            isAddTimes = false;
        }
        imageSaver.saveImage(activity, url, isAddTimes);
    }

    /**
     * 保存图片到相册
     * @param activity Activity上下文
     * @param imageUrl 图片URL
     * @param isAddTimes 是否去掉URL中的参数部分
     */
    public final void saveImage(Activity activity, String imageUrl, boolean isAddTimes) {
        // A null or empty URL shows no toast and starts no download.
        if (TextUtils.isEmpty(imageUrl)) return;

        // 显示保存提示
        ToastUtils.showShort("正在保存图片");

        String imagePath;
        if (isAddTimes) {
            // indexOf returns -1 when there is no "?", so substring(0, -1) throws and the catch
            // keeps the full URL; "a.jpg?w=1" becomes "a.jpg".
            try {
                // 去掉URL中的参数部分
                imagePath = imageUrl.substring(0, StringsKt.indexOf(imageUrl, "?", 0, false));
            } catch (Exception e) {
                // 没有参数部分时使用原URL
                e.printStackTrace();
                imagePath = imageUrl;
            }
        } else {
            imagePath = imageUrl;
        }

        String suffix;
        // Matching is case-sensitive, so "x.Gif" or "x.jpeg" falls through to ".png"; the name is
        // the current milliseconds plus the extension.
        if (StringsKt.endsWith(imagePath, "gif", false) 
            || StringsKt.endsWith(imagePath, "GIF", false)) {
            suffix = System.currentTimeMillis() + ".gif";
        } else if (StringsKt.endsWith(imagePath, "jpg", false) 
                   || StringsKt.endsWith(imagePath, "JPG", false)) {
            suffix = System.currentTimeMillis() + ".jpg";
        } else {
            suffix = System.currentTimeMillis() + ".png";
        }
        String imageName = suffix;
        
        // The request uses the original URL, query included; the trimmed path only chooses the
        // extension.
        String downloadUrl = imageUrl;

        // 使用 DownloadClient 下载图片
        DownloadClient.getInstance().download(
            downloadUrl,
            StorageDirs.getPublicDir(),
            imageName,
            new SaveCallback(activity)
        );
    }

    /**
     * 下载回调处理
     */
    private static final class SaveCallback implements DownloadClient.DownloadListener {
        
        /**
         * Kept for the whole download so the result can be shown on its UI thread.
         */
        private final Activity activity;

        SaveCallback(Activity activity) {
            this.activity = activity;
        }

        @Override
        public void onProgress(int progress) {
        }

        /**
         * Called on OkHttp's thread, so the toast and broadcast are posted to the UI thread.
         */
        @Override
        public void onDownloaded(File file) {
            // 检查Activity状态
            if (activity.isFinishing() || activity.isDestroyed()) {
                // The file stays on disk but is neither announced nor scanned.
                return;
            }
            
            // 刷新相册
            activity.runOnUiThread(() -> scanFile(file, activity));
        }

        /**
         * Download errors are dropped, so a failed save gives no further feedback.
         */
        @Override
        public void onError(Exception e) {
        }

        /**
         * 通知系统扫描文件，刷新相册
         */
        private static void scanFile(File file, Activity activity) {
            // 弹出保存成功的提示
            ToastUtils.showShort("下载成功，已保存到手机相册");

            // 通知系统刷新数据
            Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file));
            // Asks the media scanner to index this single file so it appears in the gallery.
            activity.sendBroadcast(scanIntent);
        }
    }
}
