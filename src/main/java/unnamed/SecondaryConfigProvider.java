package unnamed;

/** The secondary config provider. */
public final class SecondaryConfigProvider implements ConfigProvider {
    /**
     * Single shared instance, created when the class loads.
     */
    public static final SecondaryConfigProvider INSTANCE = new SecondaryConfigProvider();
}
