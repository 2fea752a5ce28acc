package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Handler run when an operation is cancelled; it is also a function of the cause, so it can be
 * passed where one is expected.
 */
public abstract class CancelCallback implements Function1 {
   /**
    * Subclasses must also implement invoke, which Function1 requires.
    */
   public abstract void onCancel(Throwable cause);
}
