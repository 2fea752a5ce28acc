package unnamed;

import android.hardware.camera2.CameraCaptureSession;

/** Passes capture session events on to the wrapped callback. */
public final class SurfacePreparedDispatcher {
    public final CameraCaptureSession.StateCallback stateCallback;

    /**
     * Stores the callback exactly as given; events are forwarded to it.
     */
    public SurfacePreparedDispatcher(CameraCaptureSession.StateCallback stateCallback) {
        this.stateCallback = stateCallback;
    }
}
