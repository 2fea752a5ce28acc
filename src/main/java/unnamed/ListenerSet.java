package unnamed;

/** Listeners that are let go together. */
public interface ListenerSet {
    /**
     * Lets go of every listener in the set at once.
     */
    void release();
}
