package unnamed;

/** The clock of performance sessions; the kind is the number it is made with. */
public final class SessionClock {
    public final int kind;

    /**
     * Any int is accepted as the kind; nothing here checks its range.
     */
    public SessionClock(int kind) {
        this.kind = kind;
    }
}
