/*
 * Checks that ForwardingGuard passes a result that arrives before onComplete to its sink. A result
 * that arrives after completion is closed instead of forwarded, and the earlier one stays open.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class ForwardingGuardTest {
    /**
     * Implements Closeable so the guard has something to close, and closed records whether it did.
     */
    private static final class ClosingResource implements Resource, Closeable {
        boolean closed;

        @Override
        public void close() {
            closed = true;
        }
    }

    /**
     * Ignores every callback except onResult, which it records, so the test can count how many
     * results got through.
     */
    private static final class Recorder extends SinkBase {
        final List<Object> results = new ArrayList<>();

        @Override public void onProgress(int progress) { }
        @Override public void onComplete(boolean result) { }
        @Override public void onError(Throwable error) { }
        @Override public void onResult(Resource resource) { results.add(resource); }
    }

    @Test
    public void closesLateResult() {
        Recorder recorder = new Recorder();
        ForwardingGuard guard = new ForwardingGuard(recorder);
        ClosingResource early = new ClosingResource();
        guard.onResult(early);
        guard.onComplete(true);
        ClosingResource late = new ClosingResource();
        guard.onResult(late);
        assertEquals(1, recorder.results.size());
        assertTrue(late.closed);
        assertFalse(early.closed);
    }
}
