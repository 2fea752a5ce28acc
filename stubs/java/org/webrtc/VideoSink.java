/* Stand-in for WebRTC (not the real library): where a video track's frames go. */
package org.webrtc;

public interface VideoSink {
    void onFrame(VideoFrame frame);
}
