/*
 * Stand-in for WebRTC (not the real library): a peer connection without media transport. Its
 * offer and answer are SDP text with one "m=" line per local track; setting the remote one makes a
 * receiver per remote track, and once both descriptions are set it reports CONNECTED.
 */
package org.webrtc;

import java.util.ArrayList;
import java.util.List;

/**
 * Every observer callback runs synchronously inside the call, unlike WebRTC, which creates and
 * sets descriptions asynchronously and connects only after ICE succeeds.
 */
public class PeerConnection {
    /**
     * Only three states, unlike WebRTC, which also has CONNECTING, DISCONNECTED and FAILED.
     */
    public enum PeerConnectionState { NEW, CONNECTED, CLOSED }

    /** Hears the connection's state. */
    public interface Observer {
        void onConnectionChange(PeerConnectionState newState);
    }

    private final Observer observer;
    private final List<MediaStreamTrack> localTracks = new ArrayList<>();
    private final List<RtpReceiver> receivers = new ArrayList<>();
    private SessionDescription localDescription;
    private SessionDescription remoteDescription;
    private PeerConnectionState state = PeerConnectionState.NEW;

    PeerConnection(Observer observer) {
        this.observer = observer;
    }

    public void addTrack(MediaStreamTrack track) {
        localTracks.add(track);
    }

    public List<RtpReceiver> getReceivers() {
        return new ArrayList<>(receivers);
    }

    public PeerConnectionState connectionState() {
        return state;
    }

    public void createOffer(SdpObserver sdpObserver, MediaConstraints constraints) {
        sdpObserver.onCreateSuccess(new SessionDescription(SessionDescription.Type.OFFER, describe()));
    }

    public void createAnswer(SdpObserver sdpObserver, MediaConstraints constraints) {
        if (remoteDescription == null || remoteDescription.type != SessionDescription.Type.OFFER) {
            sdpObserver.onCreateFailure("No remote offer");
            return;
        }
        sdpObserver.onCreateSuccess(new SessionDescription(SessionDescription.Type.ANSWER, describe()));
    }

    public void setLocalDescription(SdpObserver sdpObserver, SessionDescription sdp) {
        localDescription = sdp;
        sdpObserver.onSetSuccess();
        connectWhenBothSet();
    }

    /**
     * Never reports onSetFailure, even for unparsable SDP, unlike WebRTC.
     */
    public void setRemoteDescription(SdpObserver sdpObserver, SessionDescription sdp) {
        remoteDescription = sdp;
        receivers.clear();
        for (String line : sdp.description.split("\r\n")) {
            if (line.startsWith("m=audio ")) receivers.add(new RtpReceiver(new AudioTrack(line.substring(8))));
            if (line.startsWith("m=video ")) receivers.add(new RtpReceiver(new VideoTrack(line.substring(8))));
        }
        sdpObserver.onSetSuccess();
        connectWhenBothSet();
    }

    public void close() {
        setState(PeerConnectionState.CLOSED);
    }

    private String describe() {
        StringBuilder sdp = new StringBuilder("v=0\r\ns=-\r\n");
        for (MediaStreamTrack track : localTracks) sdp.append("m=").append(track.kind()).append(' ').append(track.id()).append("\r\n");
        return sdp.toString();
    }

    private void connectWhenBothSet() {
        if (localDescription != null && remoteDescription != null && state == PeerConnectionState.NEW) {
            setState(PeerConnectionState.CONNECTED);
        }
    }

    private void setState(PeerConnectionState newState) {
        state = newState;
        observer.onConnectionChange(newState);
    }
}
