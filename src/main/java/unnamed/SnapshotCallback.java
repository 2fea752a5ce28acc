package unnamed;

/** Told when a snapshot cannot be taken. */
public interface SnapshotCallback {
    /**
     * The only outcome this interface reports; a taken snapshot has no callback here.
     */
    void onError(Exception error);
}
