package unnamed;

/** When and where in playback an analytics event happened. */
public interface EventTimestamp {
}
