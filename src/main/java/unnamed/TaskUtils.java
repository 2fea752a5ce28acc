package unnamed;

import java.util.concurrent.ExecutorService;

/** Helpers for running tasks. */
public final class TaskUtils {
    /** The executor task continuations may run on. */
    public static ExecutorService executor;

    /**
     * Static members only, so no instance is ever made.
     */
    private TaskUtils() {
    }
}
