package unnamed;

/** Base of the sinks. */
public abstract class SinkBase implements Sink {
}
