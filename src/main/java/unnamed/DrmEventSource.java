package unnamed;

/** Sends DRM events for one window and media period. */
public final class DrmEventSource {
    public final int windowIndex;
    public final PeriodKey periodKey;

    /**
     * Fixed for the source, so every event it sends carries the same window and period.
     */
    public DrmEventSource(int windowIndex, PeriodKey periodKey) {
        this.windowIndex = windowIndex;
        this.periodKey = periodKey;
    }
}
