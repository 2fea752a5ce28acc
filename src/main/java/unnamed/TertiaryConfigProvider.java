package unnamed;

/** The tertiary config provider. */
public final class TertiaryConfigProvider implements ConfigProvider {
    /**
     * A single shared instance; the class keeps no state.
     */
    public static final TertiaryConfigProvider INSTANCE = new TertiaryConfigProvider();
}
