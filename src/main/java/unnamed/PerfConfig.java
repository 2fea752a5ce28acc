package unnamed;

/** Performance monitoring's config, from the app's metadata, remote config and the device cache. */
public final class PerfConfig {
    private static PerfConfig instance;

    /** Performance monitoring collects unless the app turns it off. */
    public boolean enabled = true;
    public final ConfigValues metadata = new ConfigValues();
    public final ConfigValues remoteConfig = new ConfigValues();
    public final ConfigValues deviceCache = new ConfigValues();

    /**
     * Synchronized so concurrent first calls create only one instance.
     */
    public static synchronized PerfConfig getInstance() {
        if (instance == null) {
            instance = new PerfConfig();
        }
        return instance;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public OptionalValue getMetadataValue(SessionSamplingRateFlag flag) {
        return metadata.getDouble(flag.metadataKey);
    }

    public OptionalValue getCachedValue(SessionSamplingRateFlag flag) {
        return deviceCache.getDouble(flag.cacheKey);
    }

    /** A rate is a fraction from 0 to 1. */
    public static boolean isSamplingRateValid(double rate) {
        // Inclusive at both ends: 0 and 1 are valid, and NaN fails both tests.
        return rate >= 0.0 && rate <= 1.0;
    }
}
