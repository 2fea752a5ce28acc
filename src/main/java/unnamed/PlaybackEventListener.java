package unnamed;

/** Listens to playback events of media sources. */
public interface PlaybackEventListener {
}
