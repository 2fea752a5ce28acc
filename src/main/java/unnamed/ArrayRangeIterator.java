package unnamed;

/** Iterates the elements of a source from position up to limit (exclusive). */
public final class ArrayRangeIterator extends IndexedIterator {
    public final Source source;
    public int position;
    public final int limit;

    public ArrayRangeIterator(Source source, int position, int limit) {
        this.source = source;
        this.position = position;
        this.limit = limit;
    }

    @Override
    public boolean hasNext() {
        // False once position reaches limit; a start at or past limit yields nothing.
        return this.position < this.limit;
    }

    /** Elements by index. */
    public interface Source {
        Object elementAt(int index);
    }
}
