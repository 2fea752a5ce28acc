package unnamed;

/**
 * Rejects a null header map at construction so later use never sees null.
 */
public final class ExtraHeadersInterceptor implements RequestInterceptor {
    public final HeaderMap extraHeaders;

    public ExtraHeadersInterceptor(HeaderMap extraHeaders) {
        AdAnalytics.checkNotNull(extraHeaders, "extraHeaders");
        this.extraHeaders = extraHeaders;
    }
}
