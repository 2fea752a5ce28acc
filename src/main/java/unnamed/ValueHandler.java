package unnamed;

/** Handles one value. */
public interface ValueHandler {
    /**
     * The value's type is left open; handlers cast it themselves.
     */
    void handle(Object value);
}
