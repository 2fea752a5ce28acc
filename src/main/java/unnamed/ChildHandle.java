package unnamed;

/** Handle that links a child job to its parent. */
public interface ChildHandle {
    /**
     * The job whose completion this child is linked to.
     */
    Job getParent();
}
