package unnamed;

/** Collects a player's playback events and sends them, stamped, to analytics. */
public abstract class PlaybackEventCollector implements PlaybackEventListener {
    public ListenerSet listeners;
    public PlayerApi player;
    public PeriodQueueTracker queueTracker;

    public abstract void onMediaLoad(int windowIndex, PeriodKey period, MediaLoadInfo info);

    /**
     * windowIndex and period locate the source of the error.
     */
    public abstract void onPeriodError(int windowIndex, PeriodKey period, Exception error);

    /** Stamp for an event in the player's current period now. */
    public abstract EventStamp currentEventTime();

    /**
     * eventId picks the event kind; the stamp says when and in which period.
     */
    public abstract void sendEvent(EventStamp stamp, int eventId, Object event);
}
