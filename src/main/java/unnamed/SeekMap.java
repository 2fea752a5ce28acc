package unnamed;

/** Maps seek times to positions in a media stream. */
public interface SeekMap {
}
