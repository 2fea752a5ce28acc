package unnamed;

import java.util.concurrent.CompletableFuture;

public final class OperationUtils {
    private OperationUtils() {
    }

    /** Completes the future; it carries no value. */
    public static void complete(CompletableFuture<Void> future) {
        future.complete(null);
    }
}
