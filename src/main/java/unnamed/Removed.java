package unnamed;

/** Put in the next of a removed node, wrapping the node that followed it. */
public final class Removed {
    /**
     * The node that followed the removed one, so traversal can step past it.
     */
    public final LockFreeLinkedListNode ref;

    public Removed(LockFreeLinkedListNode ref) {
        this.ref = ref;
    }
}
