package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

/** Holds the listener registrations made on it. */
public final class RegistrationOwner {
    /**
     * Keeps insertion order and ignores a registration already held.
     */
    public final Set registrations = new LinkedHashSet();
}
