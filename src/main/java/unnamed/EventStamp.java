package unnamed;

/** When and in which media period a playback event happened. */
public interface EventStamp {
}
