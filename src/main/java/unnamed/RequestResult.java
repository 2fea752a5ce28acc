package unnamed;

/** The answer a pending request gets. */
public interface RequestResult {
}
