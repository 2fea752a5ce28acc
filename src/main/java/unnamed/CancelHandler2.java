package unnamed;

/**
 * Handler chosen by kind for a completion or cancellation cause; the target's type must match the
 * kind.
 */
public final class CancelHandler2 extends w52 {
	public final int kind;
	public final Object target;

	public CancelHandler2(Object target, int kind) {
		this.kind = kind;
		this.target = target;
	}
	@Override
	public Object invoke(Object cause) {
		l((Throwable) cause);
		return rq4.a;
	}

	@Override
	public void l(Throwable cause) {
		final int kind = this.kind;
		final Object target = this.target;
		switch (kind) {
			case 0:
				((ReleasableHandle)target).dispose();
				return;
			case 1:
				((ThrowableCallback)target).invoke(cause);
				return;
			// Any owner state other than FailedState is unboxed and passed on as a success.
			case 2:
				// Resumes with the owner's final state, as a failure if it completed exceptionally.
				final Object state = owner().currentState();
				if (!(state instanceof FailedState)) {
					((PendingContinuation)target).resumeWith(StateBoxes.unbox(state));
					return;
				}
				((PendingContinuation)target).resumeWith(ResultFactory.failure(((FailedState)state).cause));
				return;
			// Any other kind resumes the target with the same constant that invoke returns.
			default:
				((ResumeTarget)target).resumeWith(rq4.a);
				return;
		}
	}
}
