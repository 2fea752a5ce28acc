package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CompletionStateKt;
import kotlinx.coroutines.internal.DispatchedContinuationKt;

/**
 * Completes by resuming the wrapped continuation, which also serves as the caller frame when it
 * supports that.
 */
public class fy3 extends BaseCoroutine implements CallerFrame {
    public final Continuation continuation;

    public fy3(Continuation continuation, CoroutineContext context) {
        super(context, true);
        this.continuation = continuation;
    }

    @Override
    public final boolean F() {
        return true;
    }

    @Override
    public final CallerFrame getCallerFrame() {
        Continuation continuation = this.continuation;
        if (continuation instanceof CallerFrame) {
            return (CallerFrame)continuation;
        }
        return null;
    }

    /**
     * Resumes through the intercepted continuation with cancellation checks, unlike resumeDirectly
     * which calls it straight away.
     */
    @Override
    public void i(Object result) {
        DispatchedContinuationKt.resumeCancellableWith(IntrinsicsKt.intercepted(continuation), CompletionStateKt.recoverResult(result, continuation));
    }

    @Override
    public void resumeDirectly(Object result) {
        Continuation continuation = this.continuation;
        Object state = CompletionStateKt.recoverResult(result, continuation);
        continuation.resumeWith(state);
    }
}
