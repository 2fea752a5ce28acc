package unnamed;

/**
 * Call wrapper that adds an interceptor's extra headers before starting the inner call.
 */
public final class DecoratingNode extends ForwardingCall {
  public final ExtraHeadersInterceptor source;
  public final RemoteCall inner;

  public DecoratingNode(ExtraHeadersInterceptor prevInterceptor, RemoteCall nextNode) {
    super();
    this.source = prevInterceptor;
    this.inner = nextNode;
  }

  @Override
  public final void start(CallListener listener, HeaderMap headers) {
    // Headers are merged before start, so the inner call receives them.
    headers.merge(this.source.extraHeaders);
    this.inner.start(listener, headers);
  }

  @Override
  public final RemoteCall delegate() {
    return this.inner;
  }
}
