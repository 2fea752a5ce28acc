/* Stand-in for Firebase Analytics' KTX parameters builder (not the real SDK): the parameters of one event. */
package unnamed;

import android.os.Bundle;

public final class ParamsBuilder {
    public final Object bundle;
    /** The kind of parameters built; 0 is an event's. */
    public final int kind;

    public ParamsBuilder(int capacity, int kind) {
        this.bundle = new Bundle(capacity);
        this.kind = kind;
    }

    public void put(String key, String value) {
        ((Bundle) bundle).putString(key, value);
    }
}
