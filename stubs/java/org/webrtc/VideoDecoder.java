// Stand-in for WebRTC (not the real library): only the type DecoderInfo names.
package org.webrtc;

/** Decodes video frames. */
public interface VideoDecoder {
}
