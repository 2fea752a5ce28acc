package unnamed;

import com.airbnb.lottie.value.Keyframe;

import java.util.List;

/** An animated value over a list of keyframes; a value callback can supply the values. */
public abstract class KeyframeAnimation {
    /**
     * Raw list of Keyframe entries, held as given and not copied.
     */
    public final List keyframes;
    /**
     * Null until setValueCallback is called, and null again after release.
     */
    public ValueCallback valueCallback;
    public float progress;

    public KeyframeAnimation(List keyframes) {
        this.keyframes = keyframes;
    }

    public void setValueCallback(ValueCallback valueCallback) {
        this.valueCallback = valueCallback;
    }

    public abstract float getEndProgress();

    public abstract Object getValue();

    /** The value at the given progress within the keyframe. */
    public abstract Object getValueAt(Keyframe keyframe, float keyframeProgress);

    /** Lets go of the value callback. */
    public void release() {
        this.valueCallback = null;
    }

    public abstract void setProgress(float progress);
}
