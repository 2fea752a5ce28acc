package unnamed;

/** One entry of a pooled item list. */
public final class ItemInfo {
}
