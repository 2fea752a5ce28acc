/* Stand-in for WebRTC (not the real library): a video source that a capturer feeds. */
package org.webrtc;

/**
 * Empty here, unlike WebRTC.
 */
public class VideoSource {
}
