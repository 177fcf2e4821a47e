package app.focus;

import androidx.camera.core.ImageProxy;

import androidx.camera.core.ImageInfo;

import androidx.camera.core.impl.CameraCaptureMetaData.AfState;
import androidx.camera.core.impl.CameraCaptureResult;
import androidx.camera.core.impl.CameraCaptureResults;
import androidx.camera.core.impl.CameraCaptureMetaData.AeState;
import androidx.camera.core.impl.CameraCaptureMetaData.AwbState;
import androidx.camera.core.internal.utils.ArrayRingBuffer;
import androidx.camera.core.internal.utils.RingBuffer;

public final class FocusGatedCapture extends ArrayRingBuffer<ImageProxy> {
    // The base class keeps its own callback package-private, so this class holds it too.
    private final RingBuffer.OnRemoveCallback<ImageProxy> callback;

    public FocusGatedCapture(int maxImages, RingBuffer.OnRemoveCallback<ImageProxy> callback) {
        super(maxImages, callback);
        this.callback = callback;
    }

    /**
     * A frame is ready only when focus is locked or passively focused, exposure has converged and
     * auto white balance has converged; any other combination returns false.
     */
    public final boolean isFocusAndExposureReady(ImageInfo result) {
        final CameraCaptureResult state = CameraCaptureResults.retrieveCameraCaptureResult(result);
        if (state.getAfState() != AfState.LOCKED_FOCUSED
                && state.getAfState() != AfState.PASSIVE_FOCUSED) {
            return false;
        }

        if (state.getAeState() != AeState.CONVERGED) {
            return false;
        } else {
            return state.getAwbState() == AwbState.CONVERGED;
        }
    }

    /**
     * Only frames passing isFocusAndExposureReady reach enqueue.
     */
    public void captureWhenReady(ImageProxy imageProxy) {
        if (isFocusAndExposureReady(imageProxy.getImageInfo())) {
            super.enqueue(imageProxy);
        } else {
            // Frames whose focus, exposure or white balance has not settled go back to the callback.
            callback.onRemove(imageProxy);
        }
    }
}
