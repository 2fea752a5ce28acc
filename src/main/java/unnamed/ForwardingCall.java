package unnamed;

/** A call that hands its work to another call. */
public abstract class ForwardingCall implements RemoteCall {
    /** The call this one forwards to. */
    public abstract RemoteCall delegate();
}
