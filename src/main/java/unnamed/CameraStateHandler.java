package unnamed;

/** Handles the state of one camera and decides how it is reopened. */
public abstract class CameraStateHandler {
    /**
     * Fixed at construction; the handler serves only this camera.
     */
    public final CameraController camera;

    public CameraStateHandler(CameraController camera) {
        this.camera = camera;
    }

    public abstract boolean shouldForceOpen();
}
