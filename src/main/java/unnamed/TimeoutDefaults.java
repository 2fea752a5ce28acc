/*
 * Shared timeout constants: no flags, and two seconds expressed as 2,000,000,000 nanoseconds.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public abstract class TimeoutDefaults implements TimeoutPolicy {
    public static final int DEFAULT_FLAGS = 0;
	public static final long TIMEOUT_NANOS = TimeUnit.SECONDS.toNanos(2L);
}
