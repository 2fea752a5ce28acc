package unnamed;

/** A trace's performance metric. */
public interface TraceData {
}
