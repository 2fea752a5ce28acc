package unnamed;

/** An update that is scheduled now and run later. */
public interface ScheduledUpdate {
    void runUpdate();

    /** Runs the given update. */
    static void runUpdate(ScheduledUpdate update) {
        update.runUpdate();
    }
}
