package unnamed;

/** Counts the live chat sessions that ended, and whether one is going on. */
public final class AdCounter {
    /**
     * Process-wide statics, starting at false and 0.
     */
    public static boolean isActive;
    public static int count;

    private AdCounter() {
    }
}
