package unnamed;

/** A loaded result; one that is also Closeable holds something to release. */
public interface Resource {
}
