package unnamed;

/** A call to a remote service. */
public interface RemoteCall {
    /** Starts the call with the given headers; the listener receives its events. */
    void start(CallListener listener, HeaderMap headers);
}
