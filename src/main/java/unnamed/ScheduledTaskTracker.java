package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Keeps the scheduled tasks still pending, by key; the map is guarded by its own monitor. */
public class ScheduledTaskTracker {
    /**
     * HashMap is unsynchronized; hold this map's monitor for every access.
     */
    public final Map<String, Object> pendingTasks = new HashMap<>();
}
