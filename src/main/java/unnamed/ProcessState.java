package unnamed;

/** Whether the app's process is in the foreground or background. */
public interface ProcessState {
}
