package unnamed;

/** Receives dispatched map entries. */
public interface EntryOwner {
}
