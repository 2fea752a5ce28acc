package unnamed;

/** Told the outcome of loading the emoji font. */
public interface FontLoadCallback {
    /**
     * failure holds the cause of the failed load.
     */
    void onFailed(Throwable failure);
}
