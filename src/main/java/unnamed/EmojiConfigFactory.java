package unnamed;

import android.content.Context;

/** Makes the config for loading the emoji font from the device's font provider. */
public final class EmojiConfigFactory {
    private EmojiConfigFactory() {
    }

    /** This app carries no emoji font loader, so there is no config to make. */
    public static FontEmojiConfig create(Context context) {
        // Always throws, so callers must catch this or must not call create.
        throw new UnsupportedOperationException("No emoji font loader in this app");
    }
}
