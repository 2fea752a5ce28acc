package unnamed;

/** A performance monitoring session. */
public interface SessionDetails {
}
