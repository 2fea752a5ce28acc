package unnamed;

/** Result of a subchannel pick: the transport picked, or the failing one when the pick failed. */
public final class PickOutcome {
    /**
     * transport is the success result; failure holds the failing transport instead.
     */
    public Transport transport;
    public Transport failure;
}
