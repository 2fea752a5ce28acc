package unnamed;

import static org.junit.Assert.assertSame;

import org.junit.Test;

public class JobNodeTest {

    @Test
    public void disposeUnlinksNodeFromItsJob() {
        // The node is the job's whole state: the job goes back to empty.
        JobSupport job = new JobSupport(true);
        JobNode only = new CompletionNode(null, 1);
        only.setJob(job);
        job.state = only;
        only.dispose();
        assertSame(JobStates.EMPTY_ACTIVE, job.state);

        // The node is in the list the state holds: its neighbours are linked around it.
        NodeList head = new NodeList();
        JobNode a = new CompletionNode(null, 1);
        JobNode b = new CompletionNode(null, 1);
        link(head, a);
        link(a, b);
        // Closing back to head makes the list circular, with head as its sentinel.
        link(b, head);
        Incomplete withList = new Incomplete() {
            @Override
            public boolean isActive() {
                return true;
            }

            @Override
            public NodeList getList() {
                return head;
            }
        };
        job.state = withList;
        a.setJob(job);
        a.dispose();
        assertSame(b, head.next);
        assertSame(head, b.prev);
        // The state object is kept; only the list inside it changes.
        assertSame(withList, job.state);
    }

    /**
     * Sets both directions so the list is consistent before a node unlinks itself.
     */
    private static void link(LockFreeLinkedListNode first, LockFreeLinkedListNode second) {
        first.next = second;
        second.prev = first;
    }
}
