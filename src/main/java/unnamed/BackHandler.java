package unnamed;

/** Handles a back gesture or press. */
public interface BackHandler {
    /**
     * Called by BackInvokedCallbackAdapter for each back the platform reports.
     */
    void handleBack();
}
