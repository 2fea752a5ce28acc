/* Stand-in for WebRTC (not the real library): the view a video track is shown in; it draws nothing, and mirroring flips the view horizontally. */
package org.webrtc;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

public class SurfaceViewRenderer extends SurfaceView implements VideoSink {
    public SurfaceViewRenderer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMirror(boolean mirror) {
        setScaleX(mirror ? -1f : 1f);
    }

    /**
     * Draws nothing, unlike WebRTC's renderer.
     */
    @Override
    public void onFrame(VideoFrame frame) {
    }
}
