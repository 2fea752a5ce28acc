/*
 * Single-method interface that turns a SerializedValue into a ResolvedValue.
 */
package unnamed;

public interface Resolver {
  ResolvedValue resolve(SerializedValue serializedMapValue);
}
