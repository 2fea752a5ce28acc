package unnamed;

/** Completes what waits on it with a value. */
public interface Completer {
    /**
     * Whatever waits on this completer receives the value.
     */
    void set(Object value);
}
