package unnamed;

/** A measurement source and the payload it carries. */
public final class MeasurementSource {
    /**
     * The payload as passed in; its type is left open as Object.
     */
    public final Object payload;

    public MeasurementSource(Object payload) {
        this.payload = payload;
    }
}
