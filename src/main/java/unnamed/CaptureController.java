package unnamed;

/** Controls image capture; its listeners are kept in the registry. */
public final class CaptureController {
    /**
     * Built with the controller and never replaced.
     */
    public final CaptureListenerRegistry listenerRegistry = new CaptureListenerRegistry();
}
