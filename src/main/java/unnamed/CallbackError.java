package unnamed;

/** The error a ResultCallback is given. */
public interface CallbackError {
}
