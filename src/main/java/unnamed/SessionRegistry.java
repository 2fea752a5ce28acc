package unnamed;

/** Keeps the count of capture sessions. */
public final class SessionRegistry {
    /**
     * Shared by the whole process; starts at zero until something sets it.
     */
    public static int sessionCount;

    private SessionRegistry() {
    }
}
