package unnamed;

import android.window.OnBackInvokedCallback;

/** Hands the platform's back callback to a BackHandler. */
public final class BackInvokedCallbackAdapter implements OnBackInvokedCallback {
    public final BackHandler handler;

    public BackInvokedCallbackAdapter(BackHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onBackInvoked() {
        // Every back invocation goes straight to handler; nothing is filtered.
        this.handler.handleBack();
    }
}
