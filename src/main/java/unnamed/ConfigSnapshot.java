package unnamed;

import org.json.JSONObject;

/** Remote config values with their personalization metadata, both keyed by parameter. */
public final class ConfigSnapshot {
    public final JSONObject configs;
    public final JSONObject personalizationMetadata;

    /**
     * Keeps both objects as given, so later changes to them show through this snapshot.
     */
    public ConfigSnapshot(JSONObject configs, JSONObject personalizationMetadata) {
        this.configs = configs;
        this.personalizationMetadata = personalizationMetadata;
    }
}
