/*
 * Integer count held alongside a ReentrantLock created with the object.
 */
package unnamed;

import java.util.concurrent.locks.ReentrantLock;

public final class LockedCounter {
  public int count;
  public final ReentrantLock lock = new ReentrantLock();
}
