package unnamed;

/** Interpolation arithmetic. */
public final class LerpMath {
    private LerpMath() {
    }

    /** (a - b) * fraction + base; with a = end and b = base = start it is the linear interpolation. */
    public static float interpolate(float a, float b, float fraction, float base) {
        // Example: a = 10, b = 2, fraction = 0.25, base = 2 gives 8 * 0.25 + 2 = 4.
        return (a - b) * fraction + base;
    }
}
