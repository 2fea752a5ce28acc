package unnamed;

/** Names a media period by the uid of the timeline period it belongs to. */
public final class PeriodKey {
    /**
     * Lookups compare it with equals against the player's current period uid.
     */
    public final Object periodUid;

    public PeriodKey(Object periodUid) {
        this.periodUid = periodUid;
    }
}
