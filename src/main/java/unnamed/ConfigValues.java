package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Config values by key from one source, kept in memory; lastFetchFailed is set when fetching them failed. */
public final class ConfigValues {
    private final Map<String, Double> values = new HashMap<>();
    public boolean lastFetchFailed;

    /**
     * Setting a key again replaces its earlier value.
     */
    public void setValue(String key, double value) {
        values.put(key, value);
    }

    public OptionalValue getDouble(String key) {
        // A key that was never set passes null to OptionalValue.of.
        return OptionalValue.of(values.get(key));
    }

    public boolean isLastFetchFailed() {
        return lastFetchFailed;
    }
}
