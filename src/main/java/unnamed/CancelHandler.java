/*
 * Cancellation handler with two behaviours chosen by kind. Kind 0 treats the target as a
 * DisposableHandle and disposes it. Any other kind treats the target as a Function1 and calls it
 * with the cancellation cause. invoke routes to onCancel and returns Unit, and toString names the
 * behaviour held.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.DisposableHandle;

public final class CancelHandler extends CancelCallback {
   public final int kind;
   public final Object target;

   /**
    * The target's type must match kind, because onCancel and toString cast it without checking.
    */
   public CancelHandler(Object handle, int kind) {
      super();
      this.kind = kind;
      this.target = handle;
   }

   @Override
   public void onCancel(Throwable throwable) {
      switch(this.kind) {
      case 0:
         ((DisposableHandle)this.target).dispose();
         break;
      default:
         ((Function1)this.target).invoke(throwable);
      }
   }

   @Override
   public Object invoke(Object throwable) {
      Unit unit = Unit.INSTANCE;
      switch(this.kind) {
      case 0:
         this.onCancel(((Throwable)throwable));
         return unit;
      default:
         this.onCancel(((Throwable)throwable));
         return unit;
      }
   }

   @Override
   public String toString() {
      switch(this.kind) {
      case 0:
         StringBuilder stringBuilder = new StringBuilder("DisposeOnCancel[");
         stringBuilder.append((DisposableHandle)this.target);
         stringBuilder.append("]");
         return stringBuilder.toString();
      default:
         StringBuilder sb = new StringBuilder("InvokeOnCancel[");
         // Prints the function's simple class name plus this handler's hex address, rather than
         // the function itself.
         sb.append(((Function1)target).getClass().getSimpleName());
         sb.append("@");
         sb.append(DebugStrings.hexAddress(this));
         sb.append("]");
         return sb.toString();
      }
   }
}
