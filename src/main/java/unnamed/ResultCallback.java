/*
 * Callback base: onError must be implemented, onResult does nothing unless overridden, and DEFAULT
 * is a shared instance.
 */
package unnamed;

public abstract class ResultCallback {
    public static final DefaultResultCallback DEFAULT = new DefaultResultCallback();

    public void onResult(CallbackResult result) {
    }

    public abstract void onError(CallbackError error);
}
