package unnamed;

/** Receives the progress, results and end of a load. */
public interface Sink {
    /**
     * This interface sets no range or unit for progress.
     */
    void onProgress(int progress);

    void onComplete(boolean result);

    void onError(Throwable error);

    void onResult(Resource resource);
}
