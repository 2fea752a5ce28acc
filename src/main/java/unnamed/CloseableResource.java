package unnamed;

/** A resource that can be closed. */
public interface CloseableResource {
    /**
     * Releases what the resource holds.
     */
    void close();
}
