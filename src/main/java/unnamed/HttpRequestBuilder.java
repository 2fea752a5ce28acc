package unnamed;

/** Builds a request; addHeader adds a header. */
public interface HttpRequestBuilder {
    /**
     * Each call adds one header with this name and value.
     */
    void addHeader(String name, String value);
}
