package unnamed;

/** The ad SDK's shared services. */
public final class AdServices {
    /**
     * Built once at class load, and adUtils with it.
     */
    public static final AdServices instance = new AdServices();
    public final AdUtils adUtils = new AdUtils();
}
