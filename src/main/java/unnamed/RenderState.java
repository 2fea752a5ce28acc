package unnamed;

/** State of a renderer; update() acts on the current fields. */
public abstract class RenderState {
    /**
     * Starts false; update() reads the fields as they are at call time.
     */
    public boolean released;

    public abstract void update();
}
