package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Logs remote config personalization choices through the logger its provider gives. */
public final class Personalization {
    /**
     * The logger is asked for on demand rather than held.
     */
    public final Supplier loggerProvider;
    /** The choiceId last logged for each parameter key. */
    public final Map<String, String> loggedChoices = new HashMap<>();

    public Personalization(Supplier loggerProvider) {
        this.loggerProvider = loggerProvider;
    }
}
