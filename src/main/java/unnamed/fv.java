package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class fv {
    /** Key of the job in a coroutine context. */
    public static final CoroutineContext.Key<Job> Z = new CoroutineContext.Key<Job>() {
    };
}
