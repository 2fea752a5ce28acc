package unnamed;

/** The result a ResultCallback is given. */
public interface CallbackResult {
}
