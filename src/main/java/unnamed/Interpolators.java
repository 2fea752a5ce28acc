/*
 * Shares one instance of each common interpolator and provides clampedLerp, which maps a fraction
 * inside a sub-window of progress onto a value range and clamps outside it.
 */
package unnamed;

import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import androidx.interpolator.view.animation.FastOutLinearInInterpolator;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;

public abstract class Interpolators {
    public static final LinearInterpolator LINEAR_INTERPOLATOR = new LinearInterpolator();
    public static final FastOutLinearInInterpolator EASE_IN_INTERPOLATOR = new FastOutLinearInInterpolator();
    public static final LinearOutSlowInInterpolator EASE_OUT_INTERPOLATOR = new LinearOutSlowInInterpolator();
    public static final FastOutSlowInInterpolator EASE_IN_OUT_INTERPOLATOR = new FastOutSlowInInterpolator();

    static {
        new DecelerateInterpolator();
    }

    /**
     * Below or at startFraction the result is startValue, and at or beyond endFraction it is
     * endValue. In between, the fraction is rescaled into the window: with a window of 0.2 to 0.6
     * and a fraction of 0.4, the rescaled 0.5 goes to LerpMath.interpolate with both values.
     */
    public static float clampedLerp(float startValue, float endValue, float startFraction, float endFraction, float fraction) {
        if (fraction <= startFraction) {
            return startValue;
        }
        // When startFraction equals endFraction, every fraction is caught by one of the two early
        // returns, so the division below never sees a zero width.
        if (fraction >= endFraction) {
            return endValue;
        }
        return LerpMath.interpolate(endValue, startValue, (fraction - startFraction) / (endFraction - startFraction), startValue);
    }
}
