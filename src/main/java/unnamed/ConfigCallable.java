/*
 * A Callable returns a singleton config provider chosen by the int kind: 0, 2, 3 and 4 each map to
 * their own provider, and every other value, 1 included, gets the fallback.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class ConfigCallable implements Callable {
    public final int kind;

    public final ConfigProvider selectProvider() {
        switch (this.kind) {
            case 0:
                return PrimaryConfigProvider.INSTANCE;
            case 2:
                return SecondaryConfigProvider.INSTANCE;
            case 3:
                return TertiaryConfigProvider.INSTANCE;
            case 4:
                return QuaternaryConfigProvider.INSTANCE;
            default:
                return FallbackConfigProvider.INSTANCE;
        }
    }

    public ConfigCallable(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object call() {
        // Every branch delegates to selectProvider, so the result depends only on kind.
        switch (this.kind) {
            default: {
                return selectProvider();
            }
            case 4: {
                return selectProvider();
            }
            case 3: {
                return selectProvider();
            }
            case 2: {
                return selectProvider();
            }
            case 0: {
                return selectProvider();
            }
        }
    }
}
