// Stand-in for WebRTC (not the real SDK): writes each frame to a stream as a "FRAME" line and its I420
// planes (unrotated), and counts the frames.
package org.webrtc;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

public class VideoFileRenderer {
    private final OutputStream videoOut;
    public int frameCount;

    /**
     * No Y4M file header is written here, unlike WebRTC.
     */
    public VideoFileRenderer(OutputStream videoOut) {
        this.videoOut = videoOut;
    }

    /** Step of rendering a frame: writes its planes, releases the buffer and counts the frame. */
    public static void writeFrame(VideoFileRenderer renderer, VideoFrame.I420Buffer i420, VideoFrame frame) {
        try {
            renderer.videoOut.write("FRAME\n".getBytes(StandardCharsets.US_ASCII));
            write(renderer.videoOut, i420.getDataY());
            write(renderer.videoOut, i420.getDataU());
            write(renderer.videoOut, i420.getDataV());
        } catch (IOException e) {
            throw new RuntimeException("Error writing video to disk", e);
        } finally {
            i420.release();
        }
        renderer.frameCount++;
    }

    private static void write(OutputStream out, ByteBuffer plane) throws IOException {
        byte[] bytes = new byte[plane.remaining()];
        plane.duplicate().get(bytes);
        out.write(bytes);
    }
}
