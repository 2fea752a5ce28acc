package unnamed;

/** Provides a configuration; ConfigCallable picks one by kind. */
public interface ConfigProvider {
}
