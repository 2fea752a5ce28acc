package unnamed;

/** A media player. */
public interface PlayerApi {
    /** Uid of the timeline period being played. */
    Object currentPeriodUid();
}
