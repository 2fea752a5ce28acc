package unnamed;

/** Sends playback events to its listeners. */
public abstract class PlaybackAnalytics {
    public final ListenerSet listeners;

    public PlaybackAnalytics(ListenerSet listeners) {
        this.listeners = listeners;
    }

    public abstract EventTimestamp currentEventTime();

    public abstract void sendEvent(EventTimestamp eventTime, int eventId, TaggedEvent event);
}
