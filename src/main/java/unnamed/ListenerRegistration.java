package unnamed;

/** A handler registered on owner for one value; removed tells it is gone from owner. */
public final class ListenerRegistration {
    public final RegistrationOwner owner;
    public final ValueHandler handler;
    public final Object value;
    /**
     * Starts false and is set once the handler is taken off owner.
     */
    public boolean removed;

    public ListenerRegistration(RegistrationOwner owner, ValueHandler handler, Object value) {
        this.owner = owner;
        this.handler = handler;
        this.value = value;
    }
}
