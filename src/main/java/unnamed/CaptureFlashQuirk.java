package unnamed;

/** Quirk: Flash during capture needs special handling. */
public final class CaptureFlashQuirk {
}
