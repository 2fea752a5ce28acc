package unnamed;

/** The fallback config provider. */
public final class FallbackConfigProvider implements ConfigProvider {
    /**
     * The single shared instance; the class holds no state.
     */
    public static final FallbackConfigProvider INSTANCE = new FallbackConfigProvider();
}
