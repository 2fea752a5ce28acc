package unnamed;

import kotlin.coroutines.CoroutineContext;

/** A coroutine that is its own job; subclasses say how its end resumes the code waiting on it. */
public abstract class BaseCoroutine extends JobSupport {
    /**
     * Only active goes on to JobSupport; parentContext is taken but not stored here.
     */
    public BaseCoroutine(CoroutineContext parentContext, boolean active) {
        super(active);
    }

    /** Whether this coroutine only scopes a block that runs inside its caller. */
    public abstract boolean isScopedCoroutine();

    /** Called with the final state when the job completes. */
    public abstract void afterCompletion(Object state);

    /** Called with the final state to resume the caller straight away. */
    public abstract void resumeDirectly(Object state);
}
