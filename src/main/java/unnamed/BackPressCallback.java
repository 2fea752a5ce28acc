package unnamed;

import androidx.activity.OnBackPressedCallback;

/** Handles back on a screen; kind 3 is the splash, which ignores back while it decides where to go. */
public final class BackPressCallback extends OnBackPressedCallback {
    public final Object owner;
    public final int kind;

    public BackPressCallback(Object owner, int kind) {
        // Enabled from the start, so it takes back as soon as it is registered.
        super(true);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void handleOnBackPressed() {
        // Kind 3, the splash, swallows back; it is the only kind the app registers.
    }
}
