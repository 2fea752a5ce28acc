/*
 * Forwarding call that adds the interceptor's extra headers before starting the wrapped call.
 */
package unnamed;

public final class ExtraHeadersCall extends ForwardingCall {
  public final ExtraHeadersInterceptor interceptor;
  public final RemoteCall inner;

  public ExtraHeadersCall(ExtraHeadersInterceptor interceptor, RemoteCall inner) {
    super();
    this.interceptor = interceptor;
    this.inner = inner;
  }

  @Override
  public final void start(CallListener listener, HeaderMap headers) {
    // The extra headers are merged into the caller's map in place, so the inner call sees them.
    headers.merge(this.interceptor.extraHeaders);
    this.inner.start(listener, headers);
  }

  @Override
  public final RemoteCall delegate() {
    return this.inner;
  }
}
