package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * Node of a circular doubly linked list that is changed without locks. A node is removed by
 * setting its next to a Removed wrapper; correctPrev then links its neighbours around it. A new
 * node links to itself.
 */
public class LockFreeLinkedListNode {
    public static final AtomicReferenceFieldUpdater<LockFreeLinkedListNode, Object> nextUpdater =
        AtomicReferenceFieldUpdater.newUpdater(LockFreeLinkedListNode.class, Object.class, "next");
    private static final AtomicReferenceFieldUpdater<LockFreeLinkedListNode, LockFreeLinkedListNode> prevUpdater =
        AtomicReferenceFieldUpdater.newUpdater(LockFreeLinkedListNode.class, LockFreeLinkedListNode.class, "prev");
    public static final AtomicReferenceFieldUpdater<LockFreeLinkedListNode, Removed> removedRefUpdater =
        AtomicReferenceFieldUpdater.newUpdater(LockFreeLinkedListNode.class, Removed.class, "removedRef");

    /** The next node, or a Removed wrapping it once this node is removed. */
    public volatile Object next = this;
    public volatile LockFreeLinkedListNode prev = this;
    /** The one Removed wrapper of this node, made when its predecessor is removed. */
    private volatile Removed removedRef;

    /**
     * Walks back from prev to the nearest node that is not removed, unlinking the removed nodes
     * met on the way, and makes it this node's prev. Returns it, or null if this node is removed.
     */
    public final LockFreeLinkedListNode correctPrev() {
        retry:
        while (true) {
            // Snapshot of prev; the compare-and-set below succeeds only if prev is still this
            // value.
            LockFreeLinkedListNode oldPrev = prev;
            LockFreeLinkedListNode node = oldPrev;
            // When set, last.next is node.
            LockFreeLinkedListNode last = null;
            while (true) {
                Object nodeNext = node.next;
                if (nodeNext == this) {
                    // The node's next is this node, so it is the live predecessor. The
                    // compare-and-set is skipped when prev already points to it.
                    if (oldPrev == node || prevUpdater.compareAndSet(this, oldPrev, node)) {
                        return node;
                    }
                    // Another thread changed prev in the meantime, so start over.
                    continue retry;
                }
                // Checked on every step, because this node can be removed during the walk.
                if (next instanceof Removed) {
                    return null;
                }
                if (nodeNext instanceof Removed) {
                    if (last == null) {
                        // There is no live node behind yet to unlink from, so step further back.
                        node = node.prev;
                    } else {
                        // node is removed: link last to the node after it
                        if (!nextUpdater.compareAndSet(last, node, ((Removed) nodeNext).ref)) {
                            // last.next changed under us, so restart.
                            continue retry;
                        }
                        // Look at last again, since its next now skips the removed node.
                        node = last;
                        last = null;
                    }
                } else {
                    last = node;
                    // Step forward toward this node.
                    node = (LockFreeLinkedListNode) nodeNext;
                }
            }
        }
    }
}
