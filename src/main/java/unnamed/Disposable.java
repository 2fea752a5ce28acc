package unnamed;

/** Something that can be stopped and let go of. */
public interface Disposable {
    /**
     * Stops the work and lets go of what the object holds.
     */
    void dispose();
}
