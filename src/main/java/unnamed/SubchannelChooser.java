package unnamed;

/** Picks a subchannel for a call. */
public abstract class SubchannelChooser {
    /** A task that does nothing. */
    public static final Runnable emptyAction = () -> {
    };

    /** Picks the subchannel for a call. */
    public abstract PickOutcome pick(PickArgs args);
}
