package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * Two shared constants: the default converter (turns a value into its string form) and the key of
 * the job in a coroutine context.
 */
public final class fv implements pi0 {
    public static final fv a = new fv();

    /** Key of the job in a coroutine context. */
    public static final CoroutineContext.Key<Job> Z = new CoroutineContext.Key<Job>() {
    };

    @Override
    public Object j(Object value) {
        return value.toString();
    }
}
