package unnamed;

/** Sets how long an operation may take. */
public interface TimeoutPolicy {
}
