/*
 * Implementers receive each event as an origin, a name and a parameter Bundle.
 */
package unnamed;

import android.os.Bundle;

/** Logs analytics events. */
public interface AnalyticsLogger {
    void logEvent(String origin, String name, Bundle params);
}
