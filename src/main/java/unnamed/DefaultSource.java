package unnamed;

/** The default adapter source, of the given kind. */
public final class DefaultSource implements AdapterSource {
    public final int kind;

    /**
     * kind chooses which default source this is; it is stored without a check.
     */
    public DefaultSource(int kind) {
        this.kind = kind;
    }
}
