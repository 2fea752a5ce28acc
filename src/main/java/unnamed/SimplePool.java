package unnamed;

import androidx.core.util.Pools;

/** A pool of up to maxPoolSize reusable objects; acquire gives null when it is empty. */
public final class SimplePool extends Pools.SimplePool {
    public final int kind;

    /**
     * The kind is only stored; the pool itself never reads it.
     */
    public SimplePool(int maxPoolSize, int kind) {
        super(maxPoolSize);
        this.kind = kind;
    }
}
