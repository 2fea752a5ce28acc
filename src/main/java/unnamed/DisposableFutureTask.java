/*
 * A runnable that can be scheduled as a Future and also disposed, tracking its parent group, its
 * future or a terminal marker, and its running thread. run executes the task, records the result
 * as FINISHED and leaves the parent group. dispose cancels the future and removes the task from
 * the group. setFuture attaches the scheduled future, or cancels it if dispose already ran. Every
 * slot change uses compare-and-set loops, so these calls may race from different threads.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicReferenceArray;

// Slot 0 holds the parent group, slot 1 the scheduled future, slot 2 the running thread.
public final class DisposableFutureTask extends AtomicReferenceArray implements Runnable, Callable, Disposable {
    public final Runnable task;
    /**
     * These markers are compared by identity. Slot 1 ends as FINISHED, CANCELLED or INTERRUPTED,
     * and slot 0 ends as FINISHED or DISPOSED.
     */
    public static final Object DISPOSED	= new Object();
    public static final Object CANCELLED	= new Object();
    public static final Object INTERRUPTED	= new Object();
    public static final Object FINISHED	= new Object();

    public DisposableFutureTask(Runnable run, TaskGroup onDispose) {
        super(3);
        this.task = run;
        lazySet(0, onDispose);
    }

    public final void setFuture(Future f) {
        Object state;
        do {
            state = get(1);
            // After run has finished, a late future is ignored. After dispose, it is cancelled
            // with the same interrupt choice that dispose recorded.
            if (state == FINISHED) {
                return;
            }
            if (state == CANCELLED) {
                f.cancel(false);
                return;
            } else if (state == INTERRUPTED) {
                f.cancel(true);
                return;
            }
        } while (!compareAndSet(1, state, f));
    }

    @Override
    public final Object call() {
        run();
        return null;
    }

    @Override
    public final void dispose() {
        Object state;
        while (true) {
            state = get(1);
            if (state == FINISHED || state == CANCELLED || state == INTERRUPTED) {
                break;
            }
            // Disposing from another thread interrupts the runner. Disposing from inside the task
            // itself only cancels, so the thread is not interrupted by its own call.
            boolean otherThread = get(2) != Thread.currentThread();
            Object newState = otherThread ? INTERRUPTED : CANCELLED;
            if (compareAndSet(1, state, newState)) {
                // A null slot means no future has been set yet, and setFuture will see the marker
                // and cancel it later.
                if (state != null) {
                    ((Future) state).cancel(otherThread);
                }
                break;
            }
        }
        // Only a live parent is swapped to DISPOSED and asked to remove this task. A finished or
        // already disposed task leaves the group alone.
        Object parent;
        do {
            parent = get(0);
            if (parent == FINISHED || parent == DISPOSED || parent == null) {
                return;
            }
        } while (!compareAndSet(0, parent, DISPOSED));
        ((TaskGroup) parent).remove(this);
    }

    @Override
    public final void run() {
        Object state;
        Object finished = FINISHED;
        lazySet(2, Thread.currentThread());
        try {
            this.task.run();
        } catch (Throwable failure) {
            try {
                ErrorHooks.onError(failure);
            } catch (Throwable hookFailure) {
                lazySet(2, null);
                Object failedParent = get(0);
                if (failedParent != DISPOSED) {
                    if (compareAndSet(0, failedParent, finished) && failedParent != null) {
                        ((TaskGroup) failedParent).remove(this);
                    }
                }
                do {
                    state = get(1);
                    if (state == CANCELLED || state == INTERRUPTED) {
                        break;
                    }
                } while (!compareAndSet(1, state, finished));
                throw hookFailure;
            }
        }
        lazySet(2, null);
        Object parent = get(0);
        if (parent != DISPOSED) {
            if (compareAndSet(0, parent, finished) && parent != null) {
                ((TaskGroup) parent).remove(this);
            }
        }
        do {
            state = get(1);
            // A cancel marker left by dispose is kept rather than overwritten by FINISHED.
            if (state == CANCELLED || state == INTERRUPTED) {
                return;
            }
        } while (!compareAndSet(1, state, finished));
    }
}
