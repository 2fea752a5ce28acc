/*
 * Checks that CancelHandler and CompletionNode pick their action by the int kind passed with the
 * target. Kind 0 disposes a DisposableHandle and kind 1 passes the cause to a function. For
 * CompletionNode, kinds 2 and 3 resume a continuation using the job's state. Every action appends
 * to seen, so the order of calls is read back from it.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.DisposableHandle;
import org.junit.Test;

public class CancelHandlerTest {
    private final List<Object> seen = new ArrayList<>();
    private final Throwable cause = new Exception("cancelled");
    private final DisposableHandle handle = () -> seen.add("disposed");
    private final Function1<Throwable, Unit> function = t -> {
        seen.add(t);
        return Unit.INSTANCE;
    };

    @Test
    public void cancelHandlerRunsActionOfItsKind() {
        new CancelHandler(handle, 0).invoke((Object) cause);
        new CancelHandler(function, 1).invoke((Object) cause);
        assertEquals(Arrays.asList("disposed", cause), seen);
    }

    @Test
    public void completionHandlerRunsActionOfItsKind() {
        Continuation<Object> continuation = new Continuation<Object>() {
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object result) {
                seen.add(result);
            }
        };
        JobSupport job = new JobSupport(true);
        handler(handle, 0, job).invoke(cause);
        handler(function, 1, job).invoke(cause);
        // Kind 2 resumes with the job's state, and a plain value comes through as a success.
        job.state = "done";
        handler(continuation, 2, job).invoke((Throwable) null);
        // A CompletedExceptionally state makes kind 2 resume with a failure that carries the same
        // cause.
        job.state = new CompletedExceptionally(cause, false);
        handler(continuation, 2, job).invoke(cause);
        // Kind 3 resumes with Unit, although the job's state is still exceptional.
        handler(continuation, 3, job).invoke((Throwable) null);

        // seen ends as: disposed, the cause, "done", a failure result, and Unit.
        assertEquals(Arrays.asList("disposed", cause, "done"), seen.subList(0, 3));
        try {
            ResultKt.throwOnFailure(seen.get(3));
            fail("resumed as a success");
        } catch (Throwable thrown) {
            assertSame(cause, thrown);
        }
        assertSame(Unit.INSTANCE, seen.get(4));
    }

    private static CompletionNode handler(Object target, int kind, JobSupport job) {
        CompletionNode handler = new CompletionNode(target, kind);
        // Every node gets the job; kinds 2 and 3 read its state.
        handler.setJob(job);
        return handler;
    }
}
