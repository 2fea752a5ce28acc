package unnamed;

import java.io.IOException;

/** Reads one value, scaled by the given factor. */
public interface ValueReader {
    /**
     * The reader applies the scale to the value it reads.
     */
    Object read(float scale) throws IOException;
}
