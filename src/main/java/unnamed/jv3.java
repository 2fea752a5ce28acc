package unnamed;

import kotlin.coroutines.CoroutineContext;

/** Collector of a flow; b is the context it collects in. */
public final class jv3 {
    public final CoroutineContext b;

    public jv3(CoroutineContext b) {
        this.b = b;
    }
}
