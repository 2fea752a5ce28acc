package unnamed;

/** A state media can be in. */
public interface MediaState {
}
