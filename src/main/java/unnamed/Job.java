package unnamed;

import kotlin.coroutines.CoroutineContext;

/** A job; it sits in a coroutine context under the key fv.Z. */
public interface Job extends CoroutineContext.Element {
}
