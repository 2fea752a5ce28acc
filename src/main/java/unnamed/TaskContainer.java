package unnamed;

/** Holds tasks. */
public interface TaskContainer {
}
