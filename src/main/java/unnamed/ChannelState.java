package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

/** The state of a channel that TypedHolder picks transports from; picker is null while idle. */
public abstract class ChannelState {
    /**
     * Volatile, so a picker set on the executor is seen by the threads that read it.
     */
    public volatile SubchannelChooser picker;
    public final AtomicBoolean shutdown = new AtomicBoolean();
    public Executor executor;
    public Transport delayedTransport;

    /** Leaves idle mode, so that a picker is made; runs on the executor. */
    public abstract void exitIdleMode();
}
