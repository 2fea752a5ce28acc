package unnamed;

/** The quirks of the camera in use. */
public final class CameraQuirkList {
    /**
     * One set for the process, built at class load and shared by every get.
     */
    public static final QuirkSet quirks = new QuirkSet();

    private CameraQuirkList() {
    }

    /** The camera quirk of the given class, or null when the camera does not have it. */
    public static Object get(Class quirkClass) {
        return quirks.get(quirkClass);
    }
}
