package unnamed;

/** A frame of a suspended call chain. */
public interface CallerFrame {
    /** The frame that called this one, or null. */
    CallerFrame getCallerFrame();
}
