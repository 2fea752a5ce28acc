// Stand-in for WebRTC (not the real SDK): an EGL base as plain data, keeping the context it shares
// and its config attributes.
package org.webrtc;

public class EglBase {
    /** An EGL context another EglBase can share. */
    public interface Context {
    }

    public final Context sharedContext;
    public final int[] configAttributes;

    private EglBase(Context sharedContext, int[] configAttributes) {
        this.sharedContext = sharedContext;
        this.configAttributes = configAttributes;
    }

    /** Makes an EGL base that shares the given context (none when null). */
    public static EglBase create(Context sharedContext, int[] configAttributes) {
        return new EglBase(sharedContext, configAttributes);
    }
}
