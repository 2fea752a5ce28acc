package unnamed;

/** Supplies a flag's value, empty when the flag is unset. */
public interface ValueSupplier {
    /**
     * The value used while the flag is unset.
     */
    Object createEmpty();
}
