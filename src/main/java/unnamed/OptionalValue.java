package unnamed;

import java.util.NoSuchElementException;

/** A config value that may be absent. */
public final class OptionalValue {
    /**
     * null marks absence, so a present value can never be null.
     */
    private final Object value;

    private OptionalValue(Object value) {
        this.value = value;
    }

    /** Holds the value; absent when it is null. */
    public static OptionalValue of(Object value) {
        return new OptionalValue(value);
    }

    /**
     * False exactly when get() would throw.
     */
    public boolean isAvailable() {
        return value != null;
    }

    /** The value; throws NoSuchElementException when it is absent. */
    public Object get() {
        if (value == null) {
            throw new NoSuchElementException("No value present");
        }
        return value;
    }
}
