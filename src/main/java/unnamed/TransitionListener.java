package unnamed;

/** Told when media leaves one state and enters another. */
public interface TransitionListener {
    /**
     * Called with the state being left; onEnter gets the new one.
     */
    void onLeave(MediaState state);

    void onEnter(MediaState state);
}
