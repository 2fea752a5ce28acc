package unnamed;

/** The implementation side of a closeable resource. */
public interface ResourceImpl extends CloseableResource {
}
