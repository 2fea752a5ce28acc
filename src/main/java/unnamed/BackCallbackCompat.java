/*
 * Wraps the platform back-invocation API: registerBackCallback adapts a BackHandler into an
 * OnBackInvokedCallback, registers it and returns it, and that returned object is what
 * unregisterBackCallback needs later. The Object parameters must really be an
 * OnBackInvokedDispatcher, or the casts throw ClassCastException.
 */
package unnamed;

import android.app.Activity;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

public abstract class BackCallbackCompat {
   public static OnBackInvokedDispatcher getDispatcher(Activity activity) {
      return activity.getOnBackInvokedDispatcher();
   }

   public static OnBackInvokedCallback registerBackCallback(Object dispatcher, BackHandler handler) {
      BackInvokedCallbackAdapter callback = new BackInvokedCallbackAdapter(handler);
      BackApiCompat.registerCallback((OnBackInvokedDispatcher) dispatcher, callback);
      return callback;
   }

   public static void unregisterBackCallback(Object dispatcher, Object callback) {
      OnBackInvokedCallback backCallback = BackApiCompat.asCallback(callback);
      ((OnBackInvokedDispatcher) dispatcher).unregisterOnBackInvokedCallback(backCallback);
   }
}
