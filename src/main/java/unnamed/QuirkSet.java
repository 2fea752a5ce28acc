package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The quirks (known device or camera faults) that apply. */
public final class QuirkSet {
    public final List quirks = new ArrayList();

    /** The first quirk of the given class, or null when none applies. */
    public Object get(Class quirkClass) {
        // List order decides which quirk is returned when several match; subclass instances match
        // too.
        for (Object quirk : this.quirks) {
            if (quirkClass.isInstance(quirk)) {
                return quirk;
            }
        }
        return null;
    }

    public boolean contains(Class quirkClass) {
        return get(quirkClass) != null;
    }
}
