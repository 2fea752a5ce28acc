package unnamed;

/** Converts a value for a request, such as a header value to its text. */
public interface ParameterConverter {
    /**
     * Takes an argument's value and returns the form put into the request.
     */
    Object convert(Object value);
}
