package unnamed;

import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

public abstract class Interpolators {
    public static final LinearInterpolator LINEAR_INTERPOLATOR = new LinearInterpolator();
    public static final EaseInInterpolator EASE_IN_INTERPOLATOR = new EaseInInterpolator();
    public static final EaseOutInterpolator EASE_OUT_INTERPOLATOR = new EaseOutInterpolator();
    public static final EaseInOutInterpolator EASE_IN_OUT_INTERPOLATOR = new EaseInOutInterpolator();

    static {
        new DecelerateInterpolator();
    }

    /**
     * Holds startValue up to startFraction and endValue from endFraction on; for 0..10 over
     * fractions 0.2..0.6, a fraction of 0.4 gives 5.
     */
    public static float clampedLerp(float startValue, float endValue, float startFraction, float endFraction, float fraction) {
        if (fraction <= startFraction) {
            return startValue;
        }
        if (fraction >= endFraction) {
            return endValue;
        }
        // The fraction is rescaled to 0..1 before interpolating; endFraction must be greater than
        // startFraction, or the division is by zero.
        return LerpMath.interpolate(endValue, startValue, (fraction - startFraction) / (endFraction - startFraction), startValue);
    }
}
