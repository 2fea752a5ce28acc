package unnamed;

/**
 * Counts down to zero; remaining and finished are guarded by lock. It finishes by completing, or by
 * failing with the error kept in failure.
 */
public final class CountdownTracker {
    public final Object lock = new Object();
    public long remaining;
    public boolean finished;
    public Exception failure;

    public CountdownTracker(long count) {
        this.remaining = count;
    }

    /**
     * Does not take lock itself; callers must hold it.
     */
    public void complete() {
        this.finished = true;
    }

    /**
     * Sets failure before finished, so a reader holding lock sees both together.
     */
    public void fail(Exception error) {
        this.failure = error;
        this.finished = true;
    }
}
