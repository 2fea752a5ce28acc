// Stand-in for WebRTC (not the real SDK): a renderer that keeps its frame listeners and the EGL base
// it renders with; finishRemoveFrameListener and initEglBase are the steps the SDK runs on its
// render thread.
package org.webrtc;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

public class EglRenderer {
    /** Receives rendered frames. */
    public interface FrameListener {
    }

    public final List<FrameListener> frameListeners = new ArrayList<>();
    public EglBase eglBase;

    /** Step of removeFrameListener: releases the waiting caller, then drops the listener. */
    public static void finishRemoveFrameListener(EglRenderer renderer, CountDownLatch latch, FrameListener listener) {
        latch.countDown();
        renderer.frameListeners.removeIf(registered -> registered == listener);
    }

    /** Step of init: makes the EGL base, sharing the given context. */
    public static void initEglBase(EglRenderer renderer, EglBase.Context sharedContext, int[] configAttributes) {
        renderer.eglBase = EglBase.create(sharedContext, configAttributes);
    }
}
