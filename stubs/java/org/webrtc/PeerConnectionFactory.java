/* Stand-in for WebRTC (not the real library): makes the sources, tracks and peer connections of a call. */
package org.webrtc;

public class PeerConnectionFactory {
    public AudioSource createAudioSource(MediaConstraints constraints) {
        return new AudioSource();
    }

    public VideoSource createVideoSource(boolean isScreencast) {
        return new VideoSource();
    }

    public AudioTrack createAudioTrack(String id, AudioSource source) {
        return new AudioTrack(id);
    }

    /**
     * The source is ignored here, unlike WebRTC.
     */
    public VideoTrack createVideoTrack(String id, VideoSource source) {
        return new VideoTrack(id);
    }

    public PeerConnection createPeerConnection(PeerConnection.Observer observer) {
        return new PeerConnection(observer);
    }
}
