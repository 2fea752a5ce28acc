package unnamed;

/** Base of the adapters: keeps the source and the mode it was built with. */
public abstract class AdapterBase {
    public final AdapterSource source;
    /**
     * Stored as given; no range is checked here.
     */
    public final int mode;

    public AdapterBase(AdapterSource source, int mode) {
        this.source = source;
        this.mode = mode;
    }
}
