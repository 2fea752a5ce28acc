package unnamed;

import android.util.Size;

/** A request for a surface of the given resolution; its completer is set once it is done with. */
public abstract class PendingSurfaceRequest {
    public final Size resolution;
    public final Completer completer;

    /**
     * Both fields are final; a request keeps its resolution and completer for life.
     */
    public PendingSurfaceRequest(Size resolution, Completer completer) {
        this.resolution = resolution;
        this.completer = completer;
    }

    /** Tells the requester that no surface will be provided. */
    public abstract void declineSurface();
}
