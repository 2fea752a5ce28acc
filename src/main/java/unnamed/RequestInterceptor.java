package unnamed;

/** Intercepts the calls a client makes. */
public interface RequestInterceptor {
}
