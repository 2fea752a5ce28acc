package unnamed;

/**
 * Closes after a delay once no reference is held. refCount, closed and closeScheduled are guarded
 * by lock; onClose makes the close happen.
 */
public final class DelayedCloser {
    public final Object lock = new Object();
    public final Producer onClose;
    public int refCount;
    public boolean closed;
    public boolean closeScheduled;

    public DelayedCloser(Producer onClose) {
        this.onClose = onClose;
    }

    /** Marks the closer closed; callers hold lock. */
    public void release() {
        this.closed = true;
    }
}
