package unnamed;

/** Holds a value that may not be there yet. */
public final class PendingValue {
    /**
     * null until a value is stored, so null also means not there yet.
     */
    public Object value;
}
