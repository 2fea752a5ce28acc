/* Stand-in for WebRTC (not the real library): the constraints of a source or an offer; none are set here. */
package org.webrtc;

public class MediaConstraints {
}
