package unnamed;

import java.util.concurrent.Executor;

/** Loads the emoji font metadata on its executor, which is set under the lock. */
public abstract class FontMetadataLoader {
    public final Object lock = new Object();
    /**
     * Read and write it only while holding lock.
     */
    public Executor executor;

    public abstract void load(FontLoadCallback callback);
}
