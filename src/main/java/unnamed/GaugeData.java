package unnamed;

/** Gauge readings of a performance metric. */
public interface GaugeData {
}
