/*
 * Holds one static int, version, shared process-wide and starting at zero.
 */
package unnamed;

public final class CallbackRegistry {
    public static int version;

    private CallbackRegistry() {
    }
}
