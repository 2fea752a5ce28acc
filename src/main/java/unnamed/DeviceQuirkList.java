package unnamed;

/** The quirks of this device. */
public final class DeviceQuirkList {
    public static final QuirkSet quirks = new QuirkSet();

    private DeviceQuirkList() {
    }

    /** The device quirk of the given class, or null when the device does not have it. */
    public static Object get(Class quirkClass) {
        return quirks.get(quirkClass);
    }
}
