package unnamed;

/** Listens to capture events. */
public interface CaptureListener {
}
