/*
 * A keyframe animation with no keyframes, whose value comes only from its callback. The
 * constructor passes an empty list upward, installs the callback and keeps a fixed target object.
 * getValue hands that target over as both the start and the end value, together with the current
 * progress.
 */
package unnamed;

import com.airbnb.lottie.value.Keyframe;

import java.util.Collections;

public final class AnimatedValue extends KeyframeAnimation {
    public final Object target;

    public AnimatedValue(ValueCallback callback, Object target) {
        super(Collections.emptyList());
        setValueCallback(callback);
        this.target = target;
    }

    @Override // unnamed.KeyframeAnimation
    public final float getEndProgress() {
        return 1.0f;
    }

    @Override // unnamed.KeyframeAnimation
    public final Object getValue() {
        ValueCallback callback = this.valueCallback;
        Object target = this.target;
        float progress = this.progress;
        // Both frame times are 0 and the same progress is passed three times; progress 0.4 gives
        // callback(0, 0, target, target, 0.4, 0.4, 0.4).
        return callback.getValueInternal(0.0f, 0.0f, target, target, progress, progress, progress);
    }

    @Override // unnamed.KeyframeAnimation
    public final Object getValueAt(Keyframe keyframe, float f) {
        return getValue();
    }

    @Override // unnamed.KeyframeAnimation
    public final void release() {
        ValueCallback callback = this.valueCallback;
        // Release is forwarded to the superclass only when a callback is set.
        if (callback != null) {
            super.release();
        }
    }

    @Override // unnamed.KeyframeAnimation
    public final void setProgress(float progress) {
        // Stores the progress without calling the superclass version.
        this.progress = progress;
    }
}
