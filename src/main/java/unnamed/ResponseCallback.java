package unnamed;

/** Hears a request's answer, or, when the request fails (no answer at all), restoreCachedAds. */
public abstract class ResponseCallback {
    /**
     * Also called for error status codes; only a failure with no answer goes to restoreCachedAds.
     */
    public abstract void onResponse(Cancellable call, HttpResponse response);

    public abstract void restoreCachedAds();
}
