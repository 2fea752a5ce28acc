package unnamed;

/** The alternate adapter source, of the given kind. */
public final class AlternateSource implements AdapterSource {
    /**
     * Stored as given and never changed afterwards.
     */
    public final int kind;

    public AlternateSource(int kind) {
        this.kind = kind;
    }
}
