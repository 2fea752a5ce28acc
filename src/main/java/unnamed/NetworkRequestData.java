package unnamed;

/** A network request's performance metric. */
public interface NetworkRequestData {
}
