package unnamed;

/** The entry at one position of a SlotTable. */
public final class SlotEntry {
}
