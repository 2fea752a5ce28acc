package unnamed;

/** Holds a value that may only become available later. */
public interface Holder {
}
