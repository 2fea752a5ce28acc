package unnamed;

/** A media player that reports its events to its collector. */
public abstract class PlayerImpl implements PlayerApi {
    /**
     * Where this player sends its events; null until assigned.
     */
    public PlaybackEventCollector eventCollector;

    public abstract Object currentTimeline();
}
