package unnamed;

/** Reads JSON tokens one at a time. */
public interface JsonReader {
    /** The kind of the next token as a number; 9 is null. */
    int peek();

    /**
     * Consumes the null token, which peek reports as 9.
     */
    void nextNull();

    String nextString();

    /** The JSON path of the current place; with usePreviousPath, of the value just read. */
    String getPath(boolean usePreviousPath);
}
