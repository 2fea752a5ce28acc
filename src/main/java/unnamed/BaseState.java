package unnamed;

/** Base of the state objects. */
public abstract class BaseState {
}
