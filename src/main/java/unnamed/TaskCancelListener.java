/*
 * When a Task completes, removes its key from the owner's pending map and cancels the matching
 * scheduled future.
 */
package unnamed;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.ScheduledFuture;

public final class TaskCancelListener implements OnCompleteListener {
    public final ScheduledTaskTracker owner;
    public final String key;
    public final ScheduledFuture future;

    public TaskCancelListener(ScheduledTaskTracker owner, String key, ScheduledFuture future) {
        this.owner = owner;
        this.key = key;
        this.future = future;
    }

    @Override
    public void onComplete(Task task) {
        // The removal holds the lock of the pendingTasks object itself.
        synchronized (this.owner.pendingTasks) {
            this.owner.pendingTasks.remove(this.key);
        }
        // Passing false lets a future that is already running finish rather than be interrupted.
        this.future.cancel(false);
    }
}
