package unnamed;

/** The outcome of a load: a value, or else the exception that stopped it. */
public final class TaskResult {
    public final Object value;
    public final Throwable exception;

    /**
     * Nothing here stops both being set or both being null.
     */
    public TaskResult(Object value, Throwable exception) {
        this.value = value;
        this.exception = exception;
    }
}
