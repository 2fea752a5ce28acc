package unnamed;

/** Updates later with the given value. */
public interface DelayedUpdater {
    /**
     * value is the one the later update uses.
     */
    void update(Object value);
}
