package unnamed;

/** Refers to one camera. */
public final class CameraRef {
    /**
     * Fixed at construction; a ref never points to another camera.
     */
    public final CameraController camera;

    public CameraRef(CameraController camera) {
        this.camera = camera;
    }
}
