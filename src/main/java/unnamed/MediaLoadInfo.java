package unnamed;

/** What a media load is about. */
public interface MediaLoadInfo {
}
