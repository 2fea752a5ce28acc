package unnamed;

/** Tells a capture session's state callback about the session. */
public interface CaptureSessionState {
    /**
     * Both notifications pass the session that the event concerns.
     */
    void notifyClosed(CaptureSessionState session);

    void notifyReady(CaptureSessionState session);
}
