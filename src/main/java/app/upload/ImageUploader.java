/*
 * Uploads images through a single shared UploadClient held in a static field. initUploader must
 * run first. Before that, uploadBytes does nothing and never calls the listener. uploadBitmap
 * compresses a bitmap to JPEG bytes and hands them to uploadBytes. The client's completion
 * callback goes to onUploadComplete, which reports the upload key on success or null on failure.
 * The upload token is also kept in a static field, but the upload methods use the token passed to
 * them.
 */
package app.upload;

import android.graphics.Bitmap;
import android.text.TextUtils;

import image.BitmapUtils;

import net.Agent;

import org.json.JSONObject;

import storage.UploadClient;
import storage.UploadConfig;

import app.util.LogUtils;

/**
 * 图片上传工具类
 */
public final class ImageUploader {

    public static final ImageUploader instance = new ImageUploader();
    /**
     * Both names refer to the same object.
     */
    public static final ImageUploader INSTANCE = instance;

    /**
     * 上传token
     */
    public static String uploadToken = null;

    /**
     * 上传客户端实例
     */
    public static UploadClient uploader = null;

    public static final void onUploadComplete(UploadListener listener, String key, Agent info, JSONObject response) {
        boolean success;
        // Success needs a non-null info that reports ok. The response is only logged and never
        // passed to the listener.
        if (info != null && info.isOk()) {
            success = true;
        } else {
            success = false;
        }

        if (success) {
            listener.onResult(key);
        } else {
            listener.onResult(null);
        }

        LogUtils.d(">>>>complete: " + key + "_" + info + "_" + response);
    }

    public final void initUploader() {
        UploadConfig config = (new UploadConfig.Builder())
            .connectTimeout(90)
            .useHttps(true)
            .useConcurrentResumeUpload(true)
            .resumeUploadVersion(UploadConfig.RESUME_UPLOAD_VERSION_V2)
            .concurrentTaskCount(3)
            .responseTimeout(90)
            .build();
        uploader = new UploadClient(config);
    }

    public final void uploadBitmap(String token, Bitmap bitmap, UploadListener listener) {
        // An empty or null token, or a recycled bitmap, gives an immediate null result and no
        // upload is attempted.
        if (!TextUtils.isEmpty(token) && !bitmap.isRecycled()) {
            byte[] byteArray = BitmapUtils.toByteArray(bitmap, Bitmap.CompressFormat.JPEG);
            uploadBytes(token, byteArray, listener);
        } else {
            listener.onResult(null);
        }
    }

    public final String getUploadToken() {
        return uploadToken;
    }

    public final void setUploadToken(String token) {
        uploadToken = token;
    }

    public final void uploadBytes(String token, byte[] byteArray, UploadListener listener) {
        // The key comes from the current time in milliseconds, e.g. 1234 gives "filename1234.jpg".
        // Two uploads in the same millisecond therefore get the same key.
        String key = "filename" + System.currentTimeMillis() + ".jpg";
        // Reading the static field once means the null check and the put call use the same client.
        UploadClient desensitizeUploader = uploader;
        if (desensitizeUploader != null) {
            desensitizeUploader.put(byteArray, key, token, (resultKey, info, response)
                -> onUploadComplete(listener, resultKey, info, response), null);
        }
    }
}
