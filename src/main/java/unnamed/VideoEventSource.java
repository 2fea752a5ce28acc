package unnamed;

/** Sends video renderer events to its listener. */
public final class VideoEventSource {
    public final VideoEventListener listener;

    /**
     * Keeps the listener exactly as given; it is not checked for null.
     */
    public VideoEventSource(VideoEventListener listener) {
        this.listener = listener;
    }
}
