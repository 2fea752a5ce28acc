package unnamed;

/** The primary config provider. */
public final class PrimaryConfigProvider implements ConfigProvider {
    public static final PrimaryConfigProvider INSTANCE = new PrimaryConfigProvider();
}
