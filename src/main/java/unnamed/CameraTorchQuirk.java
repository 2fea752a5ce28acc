package unnamed;

/** Quirk: The camera's torch needs special handling. */
public final class CameraTorchQuirk {
}
