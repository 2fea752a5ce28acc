package unnamed;

import java.util.List;

/** Tracks the player's queue of media periods: the playing, reading and current ones. */
public abstract class PeriodQueueTracker {
    public List queue;
    public PeriodKey playingPeriod;
    public PeriodKey readingPeriod;
    public PeriodKey currentPeriod;
    /** Scratch period for lookups. */
    public Object period;

    /**
     * The queued period the player is in; with an empty queue, the playing period if the player is
     * in it; else null.
     */
    public static PeriodKey findCurrentPeriod(PlayerApi player, List queue, PeriodKey playing, Object period) {
        Object uid = player.currentPeriodUid();
        // Queue order decides: the first queued period with a matching uid wins.
        for (Object key : queue) {
            if (((PeriodKey) key).periodUid.equals(uid)) {
                return (PeriodKey) key;
            }
        }
        // A non-empty queue without a match gives null, even when the playing period matches.
        return queue.isEmpty() && playing != null && playing.periodUid.equals(uid) ? playing : null;
    }

    /** Keeps the timeline of each tracked period, preferring the given one. */
    public abstract void updateTimelines(Object timeline);
}
