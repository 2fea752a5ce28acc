package unnamed;

/** Provider that stands for a value not set yet, so it gives none (null). */
public final class UninitializedSentinel implements Provider {

   /**
    * The kind is not kept; every instance always returns null.
    */
   public UninitializedSentinel(int kind) {
   }

   @Override
   public Object get() {
      return null;
   }
}
