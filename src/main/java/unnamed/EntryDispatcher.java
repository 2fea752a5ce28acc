package unnamed;

import java.util.Map;

/** Hands a map entry to its owner. */
public interface EntryDispatcher {
    /**
     * Implementations decide what the owner does with the entry.
     */
    void dispatchEntry(EntryOwner owner, Map.Entry entry);
}
