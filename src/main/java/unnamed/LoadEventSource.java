package unnamed;

/** Sends media load events for one window and media period. */
public final class LoadEventSource {
    public final int windowIndex;
    public final PeriodKey periodKey;

    /**
     * Holds the window index and period key that events are tagged with.
     */
    public LoadEventSource(int windowIndex, PeriodKey periodKey) {
        this.windowIndex = windowIndex;
        this.periodKey = periodKey;
    }
}
