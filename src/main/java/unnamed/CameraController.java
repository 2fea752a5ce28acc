package unnamed;

/** A camera whose device is opened and closed as its state moves on. */
public abstract class CameraController {
    /**
     * Starts at 0; the device is opened and closed as it changes.
     */
    public int state;

    /** Opens the camera device; fromReopenTask is true when a ReopenTask asks. */
    public abstract void openDevice(boolean fromReopenTask);

    /** Opens the camera device even where it would wait otherwise. */
    public abstract void forceOpenDevice(boolean fromReopenTask);

    public abstract void finishClose();
}
