package unnamed;

/** Task a holder queues on its channel's executor; action 4 wakes the idle channel. */
public final class ChannelRunnable implements Runnable {
    public final TypedHolder holder;
    public final int action;

    public ChannelRunnable(TypedHolder holder, int action) {
        this.holder = holder;
        this.action = action;
    }

    /**
     * Runs exitIdleMode whatever the action is; holder.data must be a ChannelState, or the cast
     * throws.
     */
    @Override
    public void run() {
        ((ChannelState) this.holder.data).exitIdleMode();
    }
}
