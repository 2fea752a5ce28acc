package unnamed;

/** Head of the list of a job's completion handlers. */
public final class NodeList extends LockFreeLinkedListNode {
}
