package unnamed;

/** Posted on the event bus when a loaded ad config names regions. */
public final class AdsLoadedEvent {
}
