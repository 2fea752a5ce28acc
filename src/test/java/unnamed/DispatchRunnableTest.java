/*
 * Each test builds a DispatchRunnable from three arguments and an int, and the int picks what run
 * does with them. 25 forwards a config key to a personalization listener, 4 runs one of two
 * branches, 7 hands a surface request to a preview, 17 runs a callable into a task source, and 0
 * registers a capture listener. The tests check each action's outcome, not how the dispatch works.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.util.Size;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import org.json.JSONObject;
import org.junit.Test;

public class DispatchRunnableTest {

    @Test
    public void personalizationLogsEachChoiceOncePerKeyAndSkipsIncompleteSnapshots() throws Exception {
        List<String> events = new ArrayList<>();
        // Each event is logged as name:value, reading _fpid for _fpc events and arm_key for all
        // others.
        AnalyticsLogger logger = (origin, name, params) -> events.add(name + ":" + params.getString(
                name.equals("_fpc") ? "_fpid" : "arm_key"));
        PersonalizationListener listener = new PersonalizationListener(new Personalization(() -> logger));
        JSONObject configs = new JSONObject("{\"k\":\"v\",\"j\":\"w\",\"n\":\"x\"}");
        JSONObject metadata = new JSONObject(
                "{\"k\":{\"choiceId\":\"c1\"},\"j\":{\"choiceId\":\"c1\"},\"n\":{\"group\":\"g\"}}");
        ConfigSnapshot snapshot = new ConfigSnapshot(configs, metadata);

        // j has metadata but no config value in this snapshot, so nothing is logged.
        new DispatchRunnable(listener, "j", new ConfigSnapshot(new JSONObject(), metadata), 25).run();
        new DispatchRunnable(listener, "k", snapshot, 25).run();
        // A repeated key is not logged again.
        new DispatchRunnable(listener, "k", snapshot, 25).run();
        new DispatchRunnable(listener, "j", snapshot, 25).run();
        // n's metadata has no choiceId, so it is skipped.
        new DispatchRunnable(listener, "n", snapshot, 25).run();
        // k is already logged, and this snapshot has no metadata for it either, so nothing is
        // added.
        new DispatchRunnable(listener, "k", new ConfigSnapshot(configs, new JSONObject()), 25).run();

        // Each logged key yields a personalization_assignment with the key, then an _fpc with the
        // choice id. j is logged although it shares c1 with k, so repeats are judged per key.
        assertEquals(List.of("personalization_assignment:k", "_fpc:c1",
                "personalization_assignment:j", "_fpc:c1"), events);
    }

    @Test
    public void conditionalRunnerRunsTheBranchItsConditionPicks() {
        List<String> ran = new ArrayList<>();
        Runnable yes = () -> ran.add("yes");
        Runnable no = () -> ran.add("no");

        new DispatchRunnable(new ConditionalRunner(true), yes, no, 4).run();
        new DispatchRunnable(new ConditionalRunner(false), yes, no, 4).run();

        assertEquals(List.of("yes", "no"), ran);
    }

    @Test
    public void surfaceRequestIsDeclinedWhenACancelIsPending() {
        List<String> calls = new ArrayList<>();
        SurfaceViewPreview preview = new SurfaceViewPreview();
        preview.requestHandler = new SurfaceRequestHandler() {
            @Override
            public boolean tryComplete() {
                calls.add("tryComplete");
                return true;
            }
        };
        // A pending cancel makes run decline the surface and complete with null instead of calling
        // tryComplete. It then clears both cancelNext and the stored request.
        preview.requestHandler.cancelNext = true;
        PendingSurfaceRequest request = new PendingSurfaceRequest(new Size(4, 3),
                value -> calls.add("completed:" + value)) {
            @Override
            public void declineSurface() {
                calls.add("declined");
            }
        };

        new DispatchRunnable(preview, request, null, 7).run();

        assertEquals(List.of("declined", "completed:null"), calls);
        assertFalse(preview.requestHandler.cancelNext);
        assertNull(preview.requestHandler.request);
    }

    @Test
    public void failingCallableFailsItsTaskSource() {
        Exception failure = new Exception("no task");
        Callable<Object> callable = () -> {
            throw failure;
        };
        TaskCompletionSource<Object> source = new TaskCompletionSource<>();

        // The executor runs the task inline, so the failure is on the source as soon as run
        // returns.
        new DispatchRunnable(callable, (Executor) Runnable::run, source, 17).run();

        assertSame(failure, source.getTask().getException());
    }

    @Test
    public void captureListenerIsRegisteredWithItsExecutor() {
        CaptureController controller = new CaptureController();
        CaptureListener listener = new CaptureListener() {
        };
        Executor executor = Runnable::run;

        new DispatchRunnable(controller, executor, listener, 0).run();

        // The listener is added to the registry paired with the executor that was passed in.
        assertTrue(controller.listenerRegistry.listeners.contains(listener));
        assertSame(executor, controller.listenerRegistry.executors.get(listener));
    }
}
