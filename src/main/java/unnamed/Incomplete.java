package unnamed;

/** A job state that is not final yet. */
public interface Incomplete {
    /**
     * Active means started: a job made with active false begins in EMPTY_NEW, which is not active.
     */
    boolean isActive();

    /** The list of completion handlers this state holds, or null. */
    NodeList getList();
}
