package unnamed;

import kotlin.coroutines.CoroutineContext;

/** Collector of a flow; collectContext is the context it collects in. */
public final class SafeCollector {
    /**
     * Set once; the collector keeps this context for its life.
     */
    public final CoroutineContext collectContext;

    public SafeCollector(CoroutineContext collectContext) {
        this.collectContext = collectContext;
    }
}
