package unnamed;

/** One parameter of a request method; applies its value to the request builder. */
public abstract class ParameterHandler {
    /**
     * value is the argument the caller passed for this parameter.
     */
    public abstract void apply(HttpRequestBuilder builder, Object value);
}
