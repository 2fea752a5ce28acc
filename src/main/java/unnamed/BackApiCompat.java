package unnamed;

import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

/** Calls of the back API added in Android 13. */
public final class BackApiCompat {
    private BackApiCompat() {
    }

    /** Registers the callback at the default priority. */
    public static void registerCallback(OnBackInvokedDispatcher dispatcher, OnBackInvokedCallback callback) {
        dispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_DEFAULT, callback);
    }

    public static OnBackInvokedCallback asCallback(Object callback) {
        // Throws ClassCastException unless callback is an OnBackInvokedCallback; needs Android 13
        // or later.
        return (OnBackInvokedCallback) callback;
    }
}
