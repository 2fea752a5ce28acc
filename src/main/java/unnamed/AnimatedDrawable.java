package unnamed;

import com.airbnb.lottie.model.layer.CompositionLayer;
import com.airbnb.lottie.utils.LottieValueAnimator;

import java.util.concurrent.Semaphore;

/**
 * An animation drawn from rootLayer, its progress taken from animator; progressLock lets one
 * progress update run at a time.
 */
public final class AnimatedDrawable {
    /**
     * One permit, so a second progress update waits for the first to release it.
     */
    public final Semaphore progressLock = new Semaphore(1);
    public final LottieValueAnimator animator = new LottieValueAnimator();
    /**
     * Unset at construction, so readers must allow null.
     */
    public CompositionLayer rootLayer;
}
