package unnamed;

/** Quirk: The device's torch needs special handling. */
public final class DeviceTorchQuirk {
}
