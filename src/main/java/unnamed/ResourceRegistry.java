package unnamed;

import java.util.Map;

/** Registered resources by key; entries is null while none were registered. */
public final class ResourceRegistry {
    /**
     * Left null until the first registration, so readers must check for null.
     */
    public Map entries;
}
