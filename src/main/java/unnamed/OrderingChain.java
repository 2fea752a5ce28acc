package unnamed;

import java.util.Comparator;

/** Compares two objects field by field; the first step that differs decides result(). */
public abstract class OrderingChain {
    /**
     * Zero when every step compared equal.
     */
    public abstract int result();

    /**
     * A false value orders before true.
     */
    public abstract OrderingChain compareFalseFirst(boolean left, boolean right);

    public abstract OrderingChain compareInts(int left, int right);

    public abstract OrderingChain compareWith(Object left, Object right, Comparator comparator);

    /**
     * A true value orders before false.
     */
    public abstract OrderingChain compareTrueFirst(boolean left, boolean right);
}
