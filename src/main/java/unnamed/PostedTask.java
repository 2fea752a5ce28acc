package unnamed;

import android.app.Application;

/**
 * A task posted around an activity's recreation, chosen by taskType: 3 hands the token (second)
 * to the watcher (first); 4 unregisters the watcher (second) from the application (first).
 */
public final class PostedTask implements Runnable {
    public final Object first;
    public final Object second;
    public final int taskType;

    public PostedTask(Object first, Object second, int taskType) {
        this.first = first;
        this.second = second;
        this.taskType = taskType;
    }

    @Override
    public void run() {
        // Any other task type does nothing.
        switch (this.taskType) {
            // Hands the recreating activity's token to the watcher.
            case 3:
                ((RecreationWatcher) this.first).recreatingToken = this.second;
                break;
            // Stops lifecycle callbacks reaching the watcher; the casts fail if the objects have
            // other types.
            case 4:
                ((Application) this.first).unregisterActivityLifecycleCallbacks(
                        (RecreationWatcher) this.second);
                break;
        }
    }
}
