/*
 * Runs TaggedRunnable against several targets, each paired with a tag number: 26 with
 * CountdownTracker, 1 with PendingRunnableHolder, 3 with DelayedCloser, 24 with
 * ListenerRegistration, 21 with AppLifecycleTracker and 29 with AsyncResultTask. Each test sets
 * the target's fields directly, runs the runnable and checks the fields and callbacks that result.
 * Several tests run the same pairing twice to show that the second run does no further work.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleRegistry;

import com.airbnb.lottie.LottieListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class TaggedRunnableTest {
    @Test
    public void countdownCompletesAtZeroAndFailsBelowIt() {
        // Starting from 1, one run brings the count to zero, which finishes the tracker with no
        // failure.
        CountdownTracker tracker = new CountdownTracker(1);
        new TaggedRunnable(tracker, 26).run();
        assertTrue(tracker.finished);
        assertNull(tracker.failure);

        // Starting from 0, the run goes below zero, and the tracker records an
        // IllegalStateException as its failure.
        tracker = new CountdownTracker(0);
        new TaggedRunnable(tracker, 26).run();
        assertTrue(tracker.failure instanceof IllegalStateException);
        // A finished tracker is left alone.
        new TaggedRunnable(tracker, 26).run();
        // -1 shows that only the first of the two runs decremented.
        assertEquals(-1L, tracker.remaining);
    }

    @Test
    public void pendingRunnableRunsOnceAndIsCleared() {
        int[] runs = new int[1];
        PendingRunnableHolder holder = new PendingRunnableHolder();
        holder.pending = () -> runs[0]++;
        new TaggedRunnable(holder, 1).run();
        new TaggedRunnable(holder, 1).run();
        // The first run calls the pending runnable and clears it, so the second finds nothing and
        // the counter stays at 1.
        assertEquals(1, runs[0]);
        assertNull(holder.pending);
    }

    @Test
    public void delayedCloserClosesOnlyWithNoReferenceHeld() {
        int[] closes = new int[1];
        DelayedCloser closer = new DelayedCloser(() -> closes[0]++);
        // With a reference still held, the run clears closeScheduled but does not close.
        closer.refCount = 1;
        closer.closeScheduled = true;
        new TaggedRunnable(closer, 3).run();
        assertEquals(0, closes[0]);
        assertFalse(closer.closed);
        assertFalse(closer.closeScheduled);

        // Once refCount is 0 the next run closes, and the run after it does not close again, so
        // the count stays at 1.
        closer.refCount = 0;
        new TaggedRunnable(closer, 3).run();
        new TaggedRunnable(closer, 3).run();
        assertEquals(1, closes[0]);
        assertTrue(closer.closed);
    }

    @Test
    public void listenerRegistrationRunsOnceAndRemovesItself() {
        List<Object> handled = new ArrayList<>();
        RegistrationOwner owner = new RegistrationOwner();
        ListenerRegistration registration = new ListenerRegistration(owner, handled::add, "value");
        // The registration is placed in the owner's list by hand; one run must deliver "value"
        // once, remove the registration from that list and mark it removed.
        owner.registrations.add(registration);
        new TaggedRunnable(registration, 24).run();
        new TaggedRunnable(registration, 24).run();
        assertEquals(Arrays.asList("value"), handled);
        assertTrue(owner.registrations.isEmpty());
        assertTrue(registration.removed);
    }

    @Test
    public void lifecycleTrackerSendsPauseBeforeStop() {
        LifecycleRegistry[] registry = new LifecycleRegistry[1];
        // createUnsafe skips the main-thread checks, so a plain JUnit test can drive the registry;
        // the lambda hands back the registry itself as its owner.
        registry[0] = LifecycleRegistry.createUnsafe(() -> registry[0]);
        registry[0].setCurrentState(Lifecycle.State.RESUMED);
        List<Lifecycle.Event> events = new ArrayList<>();
        registry[0].addObserver((LifecycleEventObserver) (source, event) -> events.add(event));
        // Adding an observer to a RESUMED registry replays the earlier events to it, so they are
        // cleared here to leave only the events the tracker causes.
        events.clear();
        AppLifecycleTracker tracker = new AppLifecycleTracker(registry[0]);

        // Stop waits for pause even with no started activity.
        tracker.resumedCount = 1;
        // While resumedCount is 1 the run dispatches nothing and does not mark the stop as sent.
        new TaggedRunnable(tracker, 21).run();
        assertTrue(events.isEmpty());
        assertFalse(tracker.stopSent);

        tracker.resumedCount = 0;
        // With resumedCount at 0, a single run sends ON_PAUSE and then ON_STOP, in that order.
        new TaggedRunnable(tracker, 21).run();
        assertEquals(Arrays.asList(Lifecycle.Event.ON_PAUSE, Lifecycle.Event.ON_STOP), events);
        assertTrue(tracker.pauseSent && tracker.stopSent);
    }

    @Test
    public void storedLoadErrorGoesToEveryFailureListener() {
        AsyncResultTask task = new AsyncResultTask();
        List<Object> received = new ArrayList<>();
        // This listener removes itself from failureListeners while being called; the second
        // listener still receiving the error shows that the removal does not make delivery skip
        // the next listener.
        LottieListener<Object> selfRemoving = new LottieListener<Object>() {
            @Override
            public void onResult(Object result) {
                task.failureListeners.remove(this);
                received.add(result);
            }
        };
        task.failureListeners.add(selfRemoving);
        task.failureListeners.add((LottieListener<Object>) received::add);
        Exception error = new Exception("load failed");
        // A result with no value and an error goes to the failure listeners.
        task.result = new TaskResult(null, error);
        new TaggedRunnable(task, 29).run();
        assertEquals(Arrays.asList(error, error), received);

        // A success value goes to the success listeners instead.
        received.clear();
        task.successListeners.add((LottieListener<Object>) received::add);
        // When both a value and an error are set, the value wins: only the success listener is
        // called, and the failure listener still in the list gets nothing, so received holds one
        // entry.
        task.result = new TaskResult("composition", error);
        new TaggedRunnable(task, 29).run();
        assertEquals(1, received.size());
        assertSame("composition", received.get(0));
    }
}
