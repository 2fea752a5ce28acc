// Stand-in for WebRTC (not the real SDK): a video frame whose buffer gives its I420 planes as plain
// byte buffers.
package org.webrtc;

import java.nio.ByteBuffer;

public class VideoFrame {
    /** A frame buffer in I420: a Y plane, then U and V planes. */
    public interface I420Buffer {
        ByteBuffer getDataY();

        ByteBuffer getDataU();

        ByteBuffer getDataV();

        void release();
    }
}
