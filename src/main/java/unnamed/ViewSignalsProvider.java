package unnamed;

/** Gives the signals of an ad's view. */
public interface ViewSignalsProvider {
    /**
     * The result type is left open; callers cast it.
     */
    Object getViewSignals();
}
