package unnamed;

/** Told when a provided surface is no longer in use. */
public interface SurfaceListener {
}
