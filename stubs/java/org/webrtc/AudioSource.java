/* Stand-in for WebRTC (not the real library): the microphone as a media source. */
package org.webrtc;

public class AudioSource {
}
