package unnamed;

/** Quirk: The device's flash needs special handling. */
public final class DeviceFlashQuirk {
}
