/*
 * Holds at most one payload per metric kind in public fields. newBuilder wraps a fresh, empty
 * record in a MetricRecordBuilder, and the static setters then change that record in place.
 */
package unnamed;

/** A performance metric record; each kind of metric has its own field. */
public final class MetricRecord {
    public TraceData trace;
    public NetworkRequestData networkRequest;
    public GaugeData gauge;

    public static MetricRecordBuilder newBuilder() {
        return new MetricRecordBuilder(new MetricRecord());
    }

    public static void setTrace(MetricRecord record, TraceData trace) {
        record.trace = trace;
    }

    public static void setNetworkRequest(MetricRecord record, NetworkRequestData networkRequest) {
        record.networkRequest = networkRequest;
    }

    public static void setGauge(MetricRecord record, GaugeData gauge) {
        record.gauge = gauge;
    }
}
