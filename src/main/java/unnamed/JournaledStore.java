package unnamed;

import java.io.IOException;
import java.io.Writer;

/**
 * A store that logs its operations to a journal; it is trimmed to its size, and its journal is
 * rebuilt when too many operations have piled up in it.
 */
public abstract class JournaledStore {
    /** Writes the journal; null once the store is closed. */
    public Writer writer;
    /** Operations logged since the journal was last rebuilt. */
    public int opsSinceRebuild;

    /** Removes entries until the store fits its size. */
    public abstract void trim() throws IOException;

    /**
     * True when too many operations have been logged since the last rebuild to keep them.
     */
    public abstract boolean needsRebuild();

    /** Writes a new journal holding only the current entries. */
    public abstract void rebuild() throws IOException;
}
