package unnamed;

import com.google.firebase.analytics.FirebaseAnalytics;

/** Hands out the app's one analytics instance. */
public final class AnalyticsHelper {
    /**
     * Built once at class load; every call returns this same instance.
     */
    private static final FirebaseAnalytics analytics = new FirebaseAnalytics();

    private AnalyticsHelper() {
    }

    public static FirebaseAnalytics getAnalytics() {
        return analytics;
    }
}
