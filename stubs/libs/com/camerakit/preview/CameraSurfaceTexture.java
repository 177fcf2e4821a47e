// Stand-in for CameraKit's CameraSurfaceTexture (com.camerakit.preview, not served here): the surface
// texture a camera preview is drawn into, as handed to camera.listener.CameraSurfaceCallback.
package com.camerakit.preview;

import android.graphics.SurfaceTexture;

public class CameraSurfaceTexture extends SurfaceTexture {

    public CameraSurfaceTexture(int texName) {
        super(texName);
    }
}
