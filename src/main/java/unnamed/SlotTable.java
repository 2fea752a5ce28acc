package unnamed;

/** A table of slot entries by position. */
public class SlotTable {
    /**
     * Null until assigned; nothing in this class sizes or fills it.
     */
    public SlotEntry[] entries;
}
