package unnamed;

import kotlin.coroutines.CoroutineContext;

/** A job; it sits in a coroutine context under the key ToStringConverter.JOB_KEY. */
public interface Job extends CoroutineContext.Element {
}
