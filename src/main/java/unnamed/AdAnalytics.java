package unnamed;

import android.os.Bundle;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

/** Logs the app's ad and session events. */
public final class AdAnalytics {
    private AdAnalytics() {
    }

    /**
     * Logs one ad event ("ad_" + event: request, response, show, dismiss, click, impression) with
     * its network, screen, format and detail (a response's "true" or "false").
     */
    public static void logAdEvent(String network, String screen, String format, String details, String event) {
        Bundle params = new Bundle();
        params.putString("network", network);
        params.putString("screen", screen);
        params.putString("format", format);
        // details may be null, as for a request.
        params.putString("details", details);
        // Event names get the "ad_" prefix, e.g. "ad_request".
        AnalyticsHelper.getAnalytics().logEvent("ad_" + event, params);
    }

    /** Logs that a chat session of a content type (0 live, 1 voice, 2 text) ended. */
    public static void logEnd(int type) {
        Bundle params = new Bundle();
        params.putInt("type", type);
        AnalyticsHelper.getAnalytics().logEvent("ended", params);
    }

    /** Logs how long the ended session of a content type lasted. */
    public static void logEndTime(int type, long time) {
        Bundle params = new Bundle();
        params.putInt("type", type);
        params.putLong("time", time);
        AnalyticsHelper.getAnalytics().logEvent("session_time", params);
    }

    /** Runs the block in a new coroutine and blocks the calling thread until it ends; returns its result. */
    public static <T> T runBlockingTask(Function2<? super CoroutineScope, ? super Continuation<? super T>, ?> block) {
        try {
            // Blocks the caller until the block ends; on the main thread the UI freezes meanwhile.
            return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
        } catch (InterruptedException e) {
            // The interrupt flag is restored before rethrowing unchecked, so callers can still see
            // it.
            Thread.currentThread().interrupt();
            throw new IllegalStateException(e);
        }
    }
}
