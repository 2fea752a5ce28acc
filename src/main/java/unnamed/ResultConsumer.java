package unnamed;

/** Takes the provider of a value once the value is there. */
public interface ResultConsumer {
   /**
    * Gets a provider, not the value; call get() on it to read.
    */
   void accept(Provider value);
}
