/*
 * Single-method interface that returns an object on each get call.
 */
package unnamed;

public interface Supplier {
  Object get();
}
