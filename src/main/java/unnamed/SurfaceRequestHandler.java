package unnamed;

import android.util.Size;

/** Answers camera surface requests with the surface of a preview's SurfaceView. */
public abstract class SurfaceRequestHandler {
    public SurfaceViewPreview preview;
    public PendingSurfaceRequest request;
    public SurfaceListener listener;
    public Size targetSize;
    public boolean surfaceProvided;
    /** When set, the next request is declined. */
    public boolean cancelNext;

    /** Declines the request being handled, if any. */
    public void cancelPending() {
        // Does nothing when no request is held; the field is not cleared, so calling again
        // declines the same request again.
        if (request != null) {
            request.declineSurface();
        }
    }

    /** Provides the surface to the request if one of the target size is ready; false if not. */
    public abstract boolean tryComplete();
}
