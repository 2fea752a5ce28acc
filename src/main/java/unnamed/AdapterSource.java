package unnamed;

/** Where an adapter takes its data from. */
public interface AdapterSource {
}
