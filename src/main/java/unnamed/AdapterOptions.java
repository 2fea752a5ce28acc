package unnamed;

/** Options for an adapter. */
public interface AdapterOptions {
}
