/*
 * Passes the scale factor straight to the given reader and returns whatever it reads.
 */
package unnamed;

import java.io.IOException;

/** Reads values through value readers. */
public final class ValueReaders {
    private ValueReaders() {
    }

    public static Object read(ValueReader reader, float scale) throws IOException {
        return reader.read(scale);
    }
}
