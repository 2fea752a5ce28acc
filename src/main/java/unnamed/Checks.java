package unnamed;

import android.os.Looper;

/** Precondition checks shared by the library pieces. */
public final class Checks {
    private Checks() {
    }

    /** Throws IllegalStateException carrying the message (its text, or none) when the state is false. */
    public static void checkState(Object message, boolean state) {
        if (!state) {
            // A null message gives an exception whose message is null, not the text "null".
            throw new IllegalStateException(message == null ? null : String.valueOf(message));
        }
    }

    /** Throws IllegalStateException when called off the main thread. */
    public static void checkMainThread() {
        // Compares loopers, so a thread without a looper of its own fails too.
        checkState("Not in application's main thread", Looper.getMainLooper() == Looper.myLooper());
    }

    /** Throws IllegalStateException when the value is null; returns otherwise. */
    public static void verify(Object value) {
        checkState(null, value != null);
    }
}
