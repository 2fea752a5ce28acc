package unnamed;

/**
 * Completes by resuming the wrapped continuation, which also serves as the caller frame when it
 * supports that.
 */
public class fy3 extends BaseCoroutine implements CallerFrame {
    public final ResumeTarget continuation;

    public fy3(ResumeTarget continuation, CoroutineScopeContext context) {
        super(context, true);
        this.continuation = continuation;
    }

    @Override
    public final boolean F() {
        return true;
    }

    @Override
    public final CallerFrame getCallerFrame() {
        ResumeTarget continuation = this.continuation;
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
        DispatchHelpers.resumeCancellable(ResultFactory.interceptedOf(continuation), ResultStates.toState(result), null);
    }

    @Override
    public void resumeDirectly(Object result) {
        ResumeTarget continuation = this.continuation;
        Object state = ResultStates.toState(result);
        continuation.resumeWith(state);
    }
}
