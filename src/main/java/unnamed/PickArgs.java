package unnamed;

/** What a subchannel pick is made for. */
public final class PickArgs {
    /**
     * Call settings the pick is made with; null until assigned.
     */
    public CallSettings options;
}
