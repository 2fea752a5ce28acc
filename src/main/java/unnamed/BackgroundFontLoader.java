package unnamed;

import android.content.Context;

/** Loads the emoji font in the background for the given context. */
public final class BackgroundFontLoader {
    /**
     * Held as given for as long as the loader lives.
     */
    public final Context context;

    public BackgroundFontLoader(Context context) {
        this.context = context;
    }
}
