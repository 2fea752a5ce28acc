package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * Two shared constants: the default converter (turns a value into its string form) and the key of
 * the job in a coroutine context.
 */
public final class ToStringConverter implements ParameterConverter {
    /**
     * Stateless, so this one shared instance serves every caller.
     */
    public static final ToStringConverter INSTANCE = new ToStringConverter();

    /** Key of the job in a coroutine context. */
    public static final CoroutineContext.Key<Job> JOB_KEY = new CoroutineContext.Key<Job>() {
    };

    @Override
    public Object convert(Object value) {
        // A null value throws a NullPointerException here.
        return value.toString();
    }
}
