package unnamed;

/** The empty placeholder client, used when no ad can be built; it loads nothing. */
public final class FallbackResult {
}
