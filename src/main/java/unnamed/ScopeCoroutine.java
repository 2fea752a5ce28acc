/*
 * A scoped coroutine that, on completion, passes its result back to the continuation it was
 * created with. afterCompletion resumes that continuation through its interceptor with cancellable
 * dispatch, while resumeDirectly resumes it in place. Both first recover the result against that
 * continuation. The continuation is also reported as the caller frame when it is one.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CompletionStateKt;
import kotlinx.coroutines.internal.DispatchedContinuationKt;

public class ScopeCoroutine extends BaseCoroutine implements CallerFrame {
    public final Continuation continuation;

    public ScopeCoroutine(Continuation continuation, CoroutineContext context) {
        super(context, true);
        this.continuation = continuation;
    }

    @Override
    public final boolean isScopedCoroutine() {
        return true;
    }

    @Override
    public final CallerFrame getCallerFrame() {
        if (continuation instanceof CallerFrame) {
            return (CallerFrame) continuation;
        }
        return null;
    }

    @Override
    public void afterCompletion(Object result) {
        DispatchedContinuationKt.resumeCancellableWith(IntrinsicsKt.intercepted(continuation), CompletionStateKt.recoverResult(result, continuation));
    }

    @Override
    public void resumeDirectly(Object result) {
        continuation.resumeWith(CompletionStateKt.recoverResult(result, continuation));
    }
}
