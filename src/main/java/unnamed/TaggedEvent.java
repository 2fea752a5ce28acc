package unnamed;

/** An analytics event for eventTime, its kind chosen by eventType. */
public final class TaggedEvent {
    public final EventStamp eventTime;
    public final int eventType;

    /**
     * Both kept exactly as given; eventType is not checked here.
     */
    public TaggedEvent(EventStamp eventTime, int eventType) {
        this.eventTime = eventTime;
        this.eventType = eventType;
    }
}
