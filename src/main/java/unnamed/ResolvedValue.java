package unnamed;

/** A value in its resolved form. */
public interface ResolvedValue {
}
