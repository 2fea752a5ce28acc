/*
 * Holds one shared static int, flag; the private constructor prevents instances.
 */
package unnamed;

public final class ActivityHelper {
    public static int flag;

    private ActivityHelper() {
    }
}
