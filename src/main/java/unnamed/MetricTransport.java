package unnamed;

/** Sends metric records on, tagged with the app's process state. */
public abstract class MetricTransport {
    /**
     * Static, so every transport shares one logger.
     */
    public static PerfLogger logger;

    public abstract void dispatch(MetricRecordBuilder builder, ProcessState state);
}
