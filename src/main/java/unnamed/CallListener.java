package unnamed;

/** Receives the events of a remote call. */
public interface CallListener {
}
