package unnamed;

/** Picks a subchannel for a call. */
public abstract class SubchannelChooser {
    /** A task that does nothing. */
    public static final Runnable emptyAction = () -> {
    };
}
