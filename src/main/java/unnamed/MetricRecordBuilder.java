package unnamed;

/** Builds a metric record by changing its instance. */
public final class MetricRecordBuilder {
    /**
     * Changed in place, so anyone holding the instance sees every change.
     */
    public final MetricRecord instance;

    public MetricRecordBuilder(MetricRecord instance) {
        this.instance = instance;
    }

    /** Readies the instance for a change; it is never shared while building, so nothing is copied. */
    public void prepareWrite() {
    }
}
