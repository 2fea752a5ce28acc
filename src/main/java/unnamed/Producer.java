package unnamed;

/** Makes a value on demand. */
public interface Producer {
    /**
     * Called when the value is needed, not before.
     */
    Object produce();
}
