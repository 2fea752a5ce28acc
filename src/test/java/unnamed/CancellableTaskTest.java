/*
 * Checks the interrupt flag CancellableTask passes when it cancels its future. A task disposed
 * from the test thread before setFuture cancels the future set later with interrupt true. A task
 * that disposes itself from inside its own call cancels without interrupting the thread it runs
 * on.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import unnamed.DisposableFutureTaskTest.RecordingFuture;

public class CancellableTaskTest {

    @Test
    public void futureIsCancelledInterruptingOnlyFromAnotherThread() {
        CancellableTask outside = new CancellableTask(() -> { });
        outside.dispose();
        RecordingFuture setAfter = new RecordingFuture();
        outside.setFuture(setAfter);
        assertEquals(Boolean.TRUE, setAfter.interrupt);

        CancellableTask[] self = new CancellableTask[1];
        self[0] = new CancellableTask(() -> self[0].dispose());
        RecordingFuture setBefore = new RecordingFuture();
        self[0].setFuture(setBefore);
        self[0].call();
        assertEquals(Boolean.FALSE, setBefore.interrupt);
    }
}
