package unnamed;

import java.io.InputStream;

/** Hands out streams one at a time. */
public interface StreamSupplier {
    /** The next stream, or null when there is none. */
    InputStream next();
}
