package unnamed;

/** Listens to a camera. */
public interface CameraListener {
}
