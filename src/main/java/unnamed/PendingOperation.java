package unnamed;

import java.util.concurrent.CompletableFuture;

/** An operation whose future is completed when it is done. */
public final class PendingOperation {
    /**
     * Completing it with null through OperationUtils.complete marks the operation done.
     */
    public final CompletableFuture<Void> future;

    public PendingOperation(CompletableFuture<Void> future) {
        this.future = future;
    }
}
