package unnamed;

/** Quirk: The camera's flash needs special handling. */
public final class CameraFlashQuirk {
}
