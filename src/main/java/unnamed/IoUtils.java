package unnamed;

import java.io.Closeable;

/**
 * Input and output helpers.
 */
public final class IoUtils {
    private IoUtils() {
    }

    /** Closes the resource, if any, ignoring what closing throws. */
    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (RuntimeException rethrown) {
            throw rethrown;
        } catch (Exception ignored) {
        }
    }
}
