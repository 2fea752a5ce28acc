package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.view.Surface;

/** Calls capture session callbacks. */
public final class CaptureSessionCompat {
    private CaptureSessionCompat() {
    }

    /** Tells the callback that the session has prepared the surface. */
    public static void notifySurfacePrepared(CameraCaptureSession.StateCallback callback,
            CameraCaptureSession session, Surface surface) {
        // onSurfacePrepared exists only from API 23, so callers must run on API 23 or later.
        callback.onSurfacePrepared(session, surface);
    }
}
