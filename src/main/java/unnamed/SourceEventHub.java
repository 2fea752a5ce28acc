package unnamed;

/** Hands media source events to its listener. */
public final class SourceEventHub {
    public final PlaybackEventListener listener;

    /**
     * Keeps the listener exactly as given; it is not checked for null.
     */
    public SourceEventHub(PlaybackEventListener listener) {
        this.listener = listener;
    }
}
