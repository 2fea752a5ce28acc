package unnamed;

/** Hands a value to the consumers queued before, then to the one queued last. */
public final class ConsumerNode implements ResultConsumer {
   private final ResultConsumer previous;
   private final ResultConsumer consumer;

   /**
    * kind is not stored; only previous and consumer decide what accept does.
    */
   public ConsumerNode(int kind, ResultConsumer previous, ResultConsumer consumer) {
      this.previous = previous;
      this.consumer = consumer;
   }

   @Override
   public void accept(Provider value) {
      // Earlier consumers run first; if one of them throws, consumer is not called.
      previous.accept(value);
      consumer.accept(value);
   }
}
