package unnamed;

import androidx.lifecycle.LifecycleRegistry;

/**
 * Follows the app's activities as one lifecycle: counts of resumed and started activities, and
 * whether pause and stop were sent to registry.
 */
public final class AppLifecycleTracker {
    /** Static and unassigned here; anything that reads it must cope with null. */
    public static AppLifecycleTracker instance;
    public final LifecycleRegistry registry;
    /**
     * Both counts start at 0.
     */
    public int resumedCount;
    public int startedCount;
    /**
     * Both flags start false.
     */
    public boolean pauseSent;
    public boolean stopSent;

    public AppLifecycleTracker(LifecycleRegistry registry) {
        this.registry = registry;
    }
}
