package unnamed;

/** Supplies an animation's value in place of its keyframes. */
public interface ValueCallback {
    /**
     * Gets both raw and interpolated keyframe progress, so either can drive the value.
     */
    Object getValueInternal(float startFrame, float endFrame, Object startValue, Object endValue,
            float linearKeyframeProgress, float interpolatedKeyframeProgress, float overallProgress);
}
