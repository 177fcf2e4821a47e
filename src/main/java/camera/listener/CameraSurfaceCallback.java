/*
 * Callback interface that receives the camera preview texture when that texture has been updated.
 */
package camera.listener;

import com.camerakit.preview.CameraSurfaceTexture;

/**
 * 相机预览纹理回调。
 */
public interface CameraSurfaceCallback {

    void onTextureUpdated(CameraSurfaceTexture surfaceTexture);
}
