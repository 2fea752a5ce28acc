package unnamed;

/** Where errors go that no caller can receive. */
public final class ErrorHooks {

    /** Hands the error to the current thread's uncaught exception handler. */
    public static void onError(Throwable error) {
        Thread thread = Thread.currentThread();
        // Never null for a live thread: a thread with no handler of its own uses its thread group.
        thread.getUncaughtExceptionHandler().uncaughtException(thread, error);
    }
}
