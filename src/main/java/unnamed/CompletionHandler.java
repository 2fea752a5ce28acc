package unnamed;

/** Called with the cause when a job completes; the cause is null when it completed normally. */
public interface CompletionHandler {
    /**
     * CompletionNode returns Unit.INSTANCE here.
     */
    Object invoke(Object cause);
}
