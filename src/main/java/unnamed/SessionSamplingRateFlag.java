package unnamed;

/** The config flag of the sessions' sampling rate: its keys in the app's metadata and the device cache. */
public final class SessionSamplingRateFlag {
    /**
     * Null until something assigns it; nothing in this class creates one.
     */
    public static SessionSamplingRateFlag instance;

    /** Holds a percentage. */
    public final String metadataKey = "sessions_sampling_percentage";
    public final String cacheKey = "com.google.firebase.perf.SessionSamplingRate";
}
