package unnamed;

/** A surface that a capture request draws into. */
public interface CaptureSurface {
}
