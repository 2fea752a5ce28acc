package unnamed;

/** Reads a value from JSON and writes it back. */
public abstract class TypeAdapter {
    /**
     * Returns Object, so callers cast to the type they expect.
     */
    public abstract Object read(JsonReader in);

    public abstract void write(JsonWriter out, Object value);
}
