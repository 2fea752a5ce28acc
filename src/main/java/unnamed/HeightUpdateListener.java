/*
 * Drives a view's height from an integer ValueAnimator: on each frame it writes the animated value
 * into the shared layout params and reapplies them to the holder's view.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

public final class HeightUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final ViewGroup.LayoutParams layoutParams;
    public final ItemHolder holder;

    public HeightUpdateListener(ItemHolder itemHolder, ViewGroup.LayoutParams layoutParams) {
        this.holder = itemHolder;
        this.layoutParams = layoutParams;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // This needs an int-valued animator, such as one from ValueAnimator.ofInt; any other value
        // type fails this cast.
        this.layoutParams.height = ((Integer) valueAnimator.getAnimatedValue()).intValue();
        this.holder.view.setLayoutParams(this.layoutParams);
    }
}
