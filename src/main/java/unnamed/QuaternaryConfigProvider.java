/*
 * A single shared config provider, reached through INSTANCE.
 */
package unnamed;

/** The quaternary config provider. */
public final class QuaternaryConfigProvider implements ConfigProvider {
    public static final QuaternaryConfigProvider INSTANCE = new QuaternaryConfigProvider();
}
