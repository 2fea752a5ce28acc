package unnamed;

/** Builds a session proto by changing its instance. */
public final class SessionProtoBuilder {
    public final SessionProto instance;

    public SessionProtoBuilder(SessionProto instance) {
        this.instance = instance;
    }

    /** Readies the instance for a change; it is never shared while building, so nothing is copied. */
    public void copyOnWrite() {
    }

    /**
     * Hands out the builder's own instance, not a copy, so later changes to instance show in it.
     */
    public SessionProto build() {
        return instance;
    }
}
