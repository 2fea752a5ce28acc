/*
 * Holder of head, tail and size fields; obtain reuses an instance from the shared pool when one is
 * free and otherwise allocates a new one.
 */
package unnamed;

public final class ObjectPoolEntry {
    public static final SimplePool pool = new SimplePool(20, 1);
    public ItemInfo head;
    public ItemInfo tail;
    public int size;

    public static ObjectPoolEntry obtain() {
        ObjectPoolEntry entry = (ObjectPoolEntry) pool.acquire();
        return entry == null ? new ObjectPoolEntry() : entry;
    }
}
