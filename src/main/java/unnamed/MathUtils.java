package unnamed;

import java.util.Objects;

public final class MathUtils {
    private MathUtils() {
    }

    /** Throws NullPointerException when there is no value. */
    public static void checkValue(Object value) {
        // Called only for the check; the returned value is dropped.
        Objects.requireNonNull(value);
    }
}
