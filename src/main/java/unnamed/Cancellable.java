package unnamed;

/** A request that runs once it is enqueued; it answers its callback on the main thread. */
public interface Cancellable<T> {
    /**
     * T appears in no method; results reach callback untyped.
     */
    void enqueue(ResponseCallback callback);

    void cancel();
}
