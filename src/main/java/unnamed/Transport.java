package unnamed;

/** Carries the calls of a channel. */
public interface Transport {
}
