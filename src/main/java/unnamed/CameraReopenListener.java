package unnamed;

/** Listens for the chance to reopen its camera. */
public final class CameraReopenListener implements CameraListener {
    /**
     * Fixed at construction; the listener serves only this camera.
     */
    public final CameraController camera;

    public CameraReopenListener(CameraController camera) {
        this.camera = camera;
    }
}
