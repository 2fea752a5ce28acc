package unnamed;

/** Tells the collector that the player's period queue changed. */
public final class QueueUpdateTask {
    public final PlaybackEventCollector collector;

    /**
     * Holds the collector to tell; the task keeps no other state.
     */
    public QueueUpdateTask(PlaybackEventCollector collector) {
        this.collector = collector;
    }
}
