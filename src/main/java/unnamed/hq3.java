package unnamed;

/** Builds a request; b adds a header. */
public interface hq3 {
    void b(String name, String value);
}
