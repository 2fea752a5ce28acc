/*
 * Holds a value that may arrive later: result stays UNINITIALIZED until set, and until then
 * consumers are queued, after which new ones receive the value at once; get() delegates to the
 * stored Provider.
 */
package unnamed;

public final class LazyValueProvider implements Provider, Holder {

   public static final SentinelTag NO_CONSUMERS;

   public static final UninitializedSentinel UNINITIALIZED;

   public ResultConsumer consumers;
   /**
    * Volatile so that addConsumer can read it on the fast path without taking the lock.
    */
   public volatile Provider result;

   static {
      NO_CONSUMERS = new SentinelTag(9);
      UNINITIALIZED = new UninitializedSentinel(1);
   }

   public LazyValueProvider(SentinelTag consumers, Provider value) {
      this.consumers = consumers;
      this.result = value;
   }

   /**
    * Hands the value to the consumer right away if it is already set,
    * otherwise queues the consumer until it is.
    */
   public final void addConsumer(ResultConsumer consumer) {
      Provider localResult = result;
      UninitializedSentinel uninitialized = LazyValueProvider.UNINITIALIZED;
      if (localResult != uninitialized) {
         consumer.accept(localResult);
         return;
      }
      Provider value;
      Provider valueToNotify;
      // Rechecks under the lock so that a value set after the first read is delivered rather than
      // queued; queued consumers are pushed onto the front of the chain.
      synchronized (this) {
         value = result;
         if (value != uninitialized) {
            valueToNotify = value;
         } else {
            ResultConsumer previous = this.consumers;
            this.consumers = new ConsumerNode(23, previous, consumer);
            valueToNotify = null;
         }
      }
      if (valueToNotify != null) {
         consumer.accept(value);
      }
   }

   @Override
   public final Object get() {
      return result.get();
   }
}
