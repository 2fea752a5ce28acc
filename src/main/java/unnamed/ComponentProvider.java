package unnamed;

/** Provides components. */
public interface ComponentProvider {
}
