package unnamed;

/** Runs one of two actions, chosen by whether its condition is met. */
public final class ConditionalRunner {
    /**
     * Fixed at construction, so this runner always picks the same action.
     */
    public final boolean conditionMet;

    public ConditionalRunner(boolean conditionMet) {
        this.conditionMet = conditionMet;
    }
}
