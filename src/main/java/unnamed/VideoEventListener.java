package unnamed;

/** Listens to video renderer events. */
public interface VideoEventListener {
}
