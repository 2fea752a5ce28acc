/*
 * State holder with one mutable flag that starts out true.
 */
package unnamed;

public final class FlagState extends BaseState {
  public boolean enabled = true;
}
