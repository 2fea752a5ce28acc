package unnamed;

/** Headers of a call. */
public interface HeaderMap {
    /** Adds all the other map's headers to this one. */
    void merge(HeaderMap other);
}
