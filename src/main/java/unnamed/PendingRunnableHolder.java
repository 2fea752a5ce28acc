package unnamed;

/** Holds a runnable waiting to be run; null when nothing is pending. */
public final class PendingRunnableHolder {
    /**
     * Public and mutable; a holder keeps at most one pending runnable.
     */
    public Runnable pending;
}
