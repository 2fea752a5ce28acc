package unnamed;

/** Converts a value for a request, such as a header value to its text. */
public interface pi0 {
    Object j(Object value);
}
