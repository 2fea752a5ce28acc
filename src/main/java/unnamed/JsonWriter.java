package unnamed;

/** Writes JSON values. */
public interface JsonWriter {
    /**
     * Writes a JSON null for a value that has none.
     */
    void nullValue();

    void value(String value);
}
