package unnamed;

/** Makes the type adapter for java.sql.Date. */
public final class SqlDateFactory {
    public final int kind;

    /**
     * The kind is only stored; this class never reads it.
     */
    public SqlDateFactory(int kind) {
        this.kind = kind;
    }
}
