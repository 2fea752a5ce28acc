/*
 * Variant 1 builds on an AlternateSource and any other value on a DefaultSource, both passing 6;
 * the constructors that take a source pass 0.
 */
package unnamed;

public final class RetryingAdapter extends AdapterBase {
   public RetryingAdapter(int variant) {
      super(variant != 1 ? new DefaultSource(29) : new AlternateSource(29), 6);
   }

   public RetryingAdapter(AdapterSource source) {
      super(source, 0);
   }

   public RetryingAdapter(AdapterSource source, AdapterOptions options) {
      super(source, 0);
   }
}
