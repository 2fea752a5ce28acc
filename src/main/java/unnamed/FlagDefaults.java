package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The measurement flags' defaults, in the order the flags are declared. */
public final class FlagDefaults {
    /**
     * Indexes follow the order the flags are declared in, so add values in that same order.
     */
    public static final List values = new ArrayList();

    private FlagDefaults() {
    }
}
