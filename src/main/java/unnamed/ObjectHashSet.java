/*
 * Open-addressing hash set of objects. add places each object using a multiplicative hash and
 * linear probing, ignores an object equal to a stored entry, and doubles the power-of-two table
 * once three quarters of the slots are filled. size, mask, threshold and table are kept in step by
 * add; a null object fails at hashCode.
 */
package unnamed;

public final class ObjectHashSet {

    public int size;
    public int mask;
    public int threshold;
    public Object[] table;

    public ObjectHashSet() {

        int leadingZeros = Integer.numberOfLeadingZeros(15);
        // numberOfLeadingZeros(15) is 28, so mask = (1 << 4) - 1 = 15, giving capacity 16 and
        // threshold (int)(16 * 0.75) = 12.
        mask = (1 << (Integer.SIZE - leadingZeros)) - 1;
        threshold = (int) ((mask + 1) * 0.75f);
        table = new Object[mask + 1];
    }

    public final void add(Object obj) {

        // Fibonacci hashing with linear probing
        Object[] tab = table;
        int m = mask;
        // Multiplying spreads the hash bits, and XOR-ing in the high half lets the low bits kept
        // by the mask depend on the whole value.
        int h = (obj.hashCode() * 0x9E3779B9);
        int idx = (h ^ (h >>> 16)) & m;
        Object current = tab[idx];
        if (current != null) {
            if (current.equals(obj)) return;

            // The probe always ends, because growth at the threshold keeps at least a quarter of
            // the slots empty.
            while (true) {
                idx = (idx + 1) & m;
                current = tab[idx];
                if (current == null) break;
                if (current.equals(obj)) return;
            }
        }

        tab[idx] = obj;
        int newSize = size + 1;
        size = newSize;
        // With capacity 16 the 12th distinct insert grows the table to 32 with threshold 24.
        if (newSize >= threshold) {

            // double the table and rehash every entry
            Object[] oldTable = table;
            int oldCapacity = oldTable.length;
            int newCapacity = oldCapacity << 1;
            int newMask = newCapacity - 1;

            Object[] newTable = new Object[newCapacity];
            int count = newSize;
            int i = oldCapacity;
            // Scans the old array downward from its end, skipping empty slots, and stops once all
            // newSize entries have moved.
            while (count-- != 0) {

                Object entry;
                do {
                    entry = oldTable[--i];
                } while (entry == null);

                int hash = (entry.hashCode() * 0x9E3779B9);
                int pos = (hash ^ (hash >>> 16)) & newMask;
                // Rehashing needs no equality checks, since stored entries are already distinct;
                // it only probes for a free slot.
                if (newTable[pos] != null) {
                    do {
                        pos = (pos + 1) & newMask;
                    } while (newTable[pos] != null);
                }
                newTable[pos] = oldTable[i];
            }

            mask = newMask;
            threshold = (int) (newCapacity * 0.75f);
            table = newTable;
        }
    }
}
