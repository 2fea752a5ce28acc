package unnamed;

import java.util.concurrent.ThreadPoolExecutor;

/** Hands the loader's outcome to the callback, then shuts the loading executor down. */
public final class LoadCallbackBridge implements FontLoadCallback {
    public final FontLoadCallback callback;
    public final ThreadPoolExecutor executor;

    public LoadCallbackBridge(FontLoadCallback callback, ThreadPoolExecutor executor) {
        this.callback = callback;
        this.executor = executor;
    }

    @Override
    public void onFailed(Throwable failure) {
        // The executor shuts down even when the callback throws.
        try {
            callback.onFailed(failure);
        } finally {
            // Queued tasks still finish, but no new ones are accepted.
            executor.shutdown();
        }
    }
}
