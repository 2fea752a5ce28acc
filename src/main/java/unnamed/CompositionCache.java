package unnamed;

import java.util.HashMap;

/** Loaded compositions by cache key. */
public final class CompositionCache {
    /**
     * A plain HashMap with no locking, so use it from one thread or under a lock.
     */
    public static final HashMap cache = new HashMap();

    private CompositionCache() {
    }
}
