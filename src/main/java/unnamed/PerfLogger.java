package unnamed;

/** Logs performance monitoring messages. */
public interface PerfLogger {
}
