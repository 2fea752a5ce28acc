package unnamed;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

/** The registered capture listeners, each with the executor it is called on. */
public final class CaptureListenerRegistry {
    /**
     * A HashSet holds each listener once, in no fixed order; executors maps each to its own.
     */
    public final Set<CaptureListener> listeners = new HashSet<>();
    public final Map<CaptureListener, Executor> executors = new HashMap<>();
}
