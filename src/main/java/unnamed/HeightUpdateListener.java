package unnamed;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

/**
 * Drives a view's height from an Integer ValueAnimator, such as an expand or collapse animation.
 */
public final class HeightUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final Object layoutParams;
    public final Object holder;

    public HeightUpdateListener(ItemHolder itemHolder, ViewGroup.LayoutParams layoutParams) {
        this.holder = itemHolder;
        this.layoutParams = layoutParams;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        ViewGroup.LayoutParams layoutParams = (ViewGroup.LayoutParams) this.layoutParams;
        // The animator must produce Integer values or this cast fails.
        layoutParams.height = ((Integer) valueAnimator.getAnimatedValue()).intValue();
        ((ItemHolder) this.holder).view.setLayoutParams(layoutParams);
    }
}
