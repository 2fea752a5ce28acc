package unnamed;

/** A group of tasks; a task leaves it when it has run or is disposed. */
public interface TaskGroup extends TaskContainer {
    /**
     * Expected for each task once it has run or been disposed.
     */
    void remove(Disposable task);
}
