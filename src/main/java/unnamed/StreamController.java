package unnamed;

/** Controls a stream: start, flush and stop go to the stream, refresh to the controller. */
public abstract class StreamController {
    /**
     * Null until assigned; start, flush and stop need it set.
     */
    public Stream stream;

    public abstract void refresh();

    /** A stream that can be started, flushed and stopped. */
    public interface Stream {
        void start();

        void flush();

        void stop();
    }
}
