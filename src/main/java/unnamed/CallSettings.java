package unnamed;

/** Per-call settings. */
public final class CallSettings {
    /** Whether the call waits for the channel to be ready instead of failing; null means not set. */
    public Boolean waitForReady;
}
