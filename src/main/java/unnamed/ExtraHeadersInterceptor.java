/*
 * A request interceptor that holds a fixed header map and rejects null at construction.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ExtraHeadersInterceptor implements RequestInterceptor {
    public final HeaderMap extraHeaders;

    public ExtraHeadersInterceptor(HeaderMap extraHeaders) {
        Intrinsics.checkNotNull(extraHeaders, "extraHeaders");
        this.extraHeaders = extraHeaders;
    }
}
