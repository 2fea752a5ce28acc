/*
 * Pairs a ComponentProvider with a HashMap cache that starts out empty.
 */
package unnamed;

import java.util.HashMap;

public final class ComponentHolder {
   public final HashMap cache;
   public final ComponentProvider provider;

   public ComponentHolder(ComponentProvider provider) {
      this.cache = new HashMap();
      this.provider = provider;
   }
}
