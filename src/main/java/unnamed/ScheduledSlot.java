/*
 * Base for a slot bound to a SlotTable position; the constructor caches the table's entry at that
 * position.
 */
package unnamed;

public abstract class ScheduledSlot {
    public final int position;
    public final SlotEntry entry;
    public final int index;
    public final SlotTable owner;

    public ScheduledSlot(int index, int position, SlotTable owner) {
        this.index = index;
        this.owner = owner;
        this.position = position;
        // position must be a valid index into owner.entries, or the constructor throws.
        this.entry = owner.entries[position];
    }

    public abstract int getIndex();

    public abstract boolean overlaps(ScheduledSlot other);
}
