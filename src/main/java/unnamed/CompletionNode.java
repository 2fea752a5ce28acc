/*
 * A job completion handler that, when its job finishes, acts on the target according to kind. Kind
 * 0 disposes a handle, and kind 1 calls a callback with the cause. Kind 2 resumes a continuation
 * with the job's final value or failure, and any other kind resumes it with Unit. The generic
 * invoke casts its argument to Throwable and returns Unit.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.JobSupportKt;

public final class CompletionNode extends JobNode {
	public final int kind;
	public final Object target;

	public CompletionNode(Object target, int kind) {
		this.kind = kind;
		this.target = target;
	}
	@Override
	public Object invoke(Object cause) {
		invoke((Throwable) cause);
		return Unit.INSTANCE;
	}

	@Override
	public void invoke(Throwable cause) {
		switch (kind) {
			case 0:
				((DisposableHandle)target).dispose();
				return;
			case 1:
				((Function1)target).invoke(cause);
				return;
			case 2:
				// Resumes with the owner's final state, as a failure if it completed exceptionally.
				final Object state = getJob().state;
				if (!(state instanceof CompletedExceptionally)) {
					((Continuation)target).resumeWith(JobSupportKt.unboxState(state));
					return;
				}
				((Continuation)target).resumeWith(ResultKt.createFailure(((CompletedExceptionally)state).cause));
				return;
			// Any kind other than 0, 1 and 2 ignores the cause and only signals that the job is
			// done.
			default:
				((Continuation)target).resumeWith(Unit.INSTANCE);
				return;
		}
	}
}
