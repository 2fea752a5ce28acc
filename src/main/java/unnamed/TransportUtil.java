package unnamed;

/** Transport helpers. */
public final class TransportUtil {
    private TransportUtil() {
    }

    /**
     * The transport a pick gives: the picked one, else the failing one unless the call waits for
     * ready. Null means the call waits in the delayed transport.
     */
    public static Transport transportFromPick(PickOutcome outcome, boolean waitForReady) {
        // A picked transport wins even when the call waits for ready.
        if (outcome.transport != null) {
            return outcome.transport;
        }
        // With neither a picked transport nor a failure, this is null either way.
        return waitForReady ? null : outcome.failure;
    }
}
