package unnamed;

/** One parameter of a request method; applies its value to the request builder. */
public abstract class n50 {
    public abstract void a(hq3 builder, Object value);
}
