package unnamed;

/** Consumer that stands for "none queued yet": the value handed to it is dropped. */
public final class SentinelTag implements ResultConsumer {

   /**
    * The kind is not kept; every instance drops whatever it is handed.
    */
   public SentinelTag(int kind) {
   }

   @Override
   public void accept(Provider value) {
   }
}
