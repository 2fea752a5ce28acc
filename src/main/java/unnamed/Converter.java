package unnamed;

import java.io.IOException;

/** Converts what a value reader reads at a scale into a value. */
public interface Converter {
    /**
     * f is the scale applied to what the reader reads; IOException comes from reading.
     */
    Object interpolate(ValueReader reader, float f) throws IOException;
}
