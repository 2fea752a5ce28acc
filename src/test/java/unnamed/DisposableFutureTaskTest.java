/*
 * Checks that a DisposableFutureTask disposed before its future is attached cancels that future as
 * soon as setFuture is called. The interrupt flag passed to cancel depends on who disposed the
 * task: true when dispose came from outside, false when the task's own body disposed it during
 * run. Both tasks share one list that records each removal callback.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.FutureTask;
import org.junit.Test;

public class DisposableFutureTaskTest {

    /** Records how it was cancelled. */
    static final class RecordingFuture extends FutureTask<Object> {
        /**
         * Stays null until cancel is called and then holds mayInterruptIfRunning, so the
         * assertions can tell "not cancelled" apart from "cancelled without interrupt".
         */
        Boolean interrupt;

        RecordingFuture() {
            super(() -> null);
        }

        @Override
        public boolean cancel(boolean mayInterruptIfRunning) {
            // The flag is recorded before delegating, so it is kept whatever super.cancel returns.
            interrupt = mayInterruptIfRunning;
            return super.cancel(mayInterruptIfRunning);
        }
    }

    @Test
    public void futureSetAfterDisposeIsCancelledInterruptingOnlyFromAnotherThread() {
        List<Disposable> removed = new ArrayList<>();
        DisposableFutureTask outside = new DisposableFutureTask(() -> { }, removed::add);
        outside.dispose();
        RecordingFuture first = new RecordingFuture();
        outside.setFuture(first);
        assertEquals(Boolean.TRUE, first.interrupt);

        DisposableFutureTask[] self = new DisposableFutureTask[1];
        // The one-element array lets the lambda reach the task it is being passed to, so the task
        // can dispose itself while it runs.
        self[0] = new DisposableFutureTask(() -> self[0].dispose(), removed::add);
        self[0].run();
        RecordingFuture second = new RecordingFuture();
        self[0].setFuture(second);
        assertEquals(Boolean.FALSE, second.interrupt);

        // Each task left its group once.
        assertEquals(Arrays.asList(outside, self[0]), removed);
    }
}
