package unnamed;

/** A resource held by a registry until it is released. */
public abstract class RegisteredResource {
    /**
     * Starts false, as Java defaults booleans.
     */
    public boolean released;

    public abstract void release();
}
