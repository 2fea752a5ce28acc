package unnamed;

/** The callback used when none is given: it ignores results and errors. */
public final class DefaultResultCallback extends ResultCallback {
    /**
     * Errors passed here are dropped; pass another callback to see them.
     */
    @Override
    public void onError(CallbackError error) {
    }
}
