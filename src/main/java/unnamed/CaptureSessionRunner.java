package unnamed;

/** Runs a capture session until it is closed. */
public interface CaptureSessionRunner {
    void finishClose();

    /** Finishes closing the given runner. */
    static void finishClose(CaptureSessionRunner runner) {
        // Same as calling runner.finishClose(); a null runner throws NullPointerException.
        runner.finishClose();
    }
}
