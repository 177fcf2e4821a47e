package app.focus;

import androidx.camera.core.mvyd_2;

import captureinfo.CaptureResult;

import capturestate.AutoFocusState;
import capturestate.CaptureState;
import capturestate.CaptureStates;
import capturestate.ExposureState;
import capturestate.QuickItemListener;

public final class FocusGatedCapture extends ImageCaptureBase<mvyd_2> {

    public FocusGatedCapture(int maxImages, ImageCaptureCallback<mvyd_2> callback) {
        super(maxImages, callback);
    }

    /**
     * A frame is ready only when focus is locked or passively focused, exposure has converged and
     * auto white balance has converged; any other combination returns false.
     */
    public final boolean isFocusAndExposureReady(CaptureResult result) {
        final CaptureState state = CaptureStates.extractState(result);
        if (state.getFocusState() != AutoFocusState.LOCKED_FOCUSED
                && state.getFocusState() != AutoFocusState.PASSIVE_FOCUSED) {
            return false;
        }

        if (state.getExposureState() != ExposureState.CONVERGED) {
            return false;
        } else {
            return state.getAwbState() == QuickItemListener.CONVERGED;
        }
    }

    /**
     * Only frames passing isFocusAndExposureReady reach doCapture.
     */
    public void captureWhenReady(mvyd_2 imageProxy) {
        if (isFocusAndExposureReady(imageProxy.wmmyvw())) {
            super.doCapture(imageProxy);
        } else {
            // Frames whose focus, exposure or white balance has not settled go back to the callback.
            callback.onRemoved(imageProxy);
        }
    }
}
