package unnamed;

/** A scheduled reopen of a camera; once cancelled it does nothing. */
public final class ReopenTask {
    public final CameraStateHandler callback;
    /**
     * Starts false; once true the task does nothing.
     */
    public boolean cancelled;

    public ReopenTask(CameraStateHandler callback) {
        this.callback = callback;
    }
}
