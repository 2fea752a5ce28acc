/*
 * Iterator base whose next treats this as an ArrayRangeIterator and returns source elements from
 * position up to, but not including, limit; remove is unsupported.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public abstract class IndexedIterator implements Iterator {
    @Override // java.util.Iterator
    public final Object next() {
        ArrayRangeIterator range = (ArrayRangeIterator) this;
        int index = range.position;
        // With position 3 and limit 3, next throws instead of reading index 3.
        if (index >= range.limit) {
            throw new NoSuchElementException();
        }
        range.position = index + 1;
        return range.source.elementAt(index);
    }

    @Override // java.util.Iterator
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
