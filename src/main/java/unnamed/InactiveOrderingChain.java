/*
 * Holds the final result of an OrderingChain. Every compare step ignores its arguments and returns
 * this same object, so no comparator is ever called, and a result of -1 stays -1 however many
 * steps follow.
 */
package unnamed;

import java.util.Comparator;

// A comparison chain whose outcome is already decided: every further step keeps the stored result.
public final class InactiveOrderingChain extends OrderingChain {
   public final int result;

   public InactiveOrderingChain(int result) {
      this.result = result;
   }

   @Override
   public final int result() {
      return this.result;
   }

   @Override
   public final OrderingChain compareFalseFirst(boolean left, boolean right) {
      return this;
   }

   @Override
   public final OrderingChain compareInts(int left, int right) {
      return this;
   }

   @Override
   public final OrderingChain compareWith(Object left, Object right, Comparator comparator) {
      return this;
   }

   @Override
   public final OrderingChain compareTrueFirst(boolean left, boolean right) {
      return this;
   }
}
