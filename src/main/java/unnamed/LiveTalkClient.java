package unnamed;

import android.content.Context;

import com.quamelio.livetalk.LTChat;
import com.quamelio.livetalk.LTPartner;
import com.quamelio.livetalk.LTSdp;

import org.webrtc.AudioSource;
import org.webrtc.CameraVideoCapturer;
import org.webrtc.MediaConstraints;
import org.webrtc.MediaStreamTrack;
import org.webrtc.PeerConnection;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.RtpReceiver;
import org.webrtc.SdpObserver;
import org.webrtc.SessionDescription;
import org.webrtc.VideoSink;
import org.webrtc.VideoTrack;

import java.util.concurrent.atomic.AtomicReference;

/**
 * A live (video) or voice call. It pairs through the signaling server; then the partner with the
 * smaller id offers and the other answers, each description sent as an LTSdp through the server,
 * and the peer connection connects once both are set. The remote video goes to the remote view.
 * Pairing, the partner leaving and failures reach the screen's listener.
 */
public final class LiveTalkClient implements SignalingListener, PeerConnection.Observer {
    public final MediaStreamTrack localTrack;
    public final AtomicReference<CameraVideoCapturer> capturerHolder = new AtomicReference<>();
    private final WebRtcSession session;
    private final VideoTrack localVideoTrack;
    private final VideoSink remoteView;
    private final SignalingListener events;
    private final LTChatSignalingClient signaling;
    private PeerConnection peerConnection;
    private LTPartner partner;

    public LiveTalkClient(Context context, WebRtcSession session, VideoSink localView, VideoSink remoteView, SignalingListener events) {
        this.session = session;
        this.remoteView = remoteView;
        this.events = events;
        // The same factory makes the peer connection later, in onPaired.
        PeerConnectionFactory factory = session.factoryProvider.getValue();
        localTrack = factory.createAudioTrack("audio", (AudioSource) session.audioSource.getValue());
        // A null local view makes this a voice call: no camera, no video track, and signaling type
        // "voice".
        if (localView != null) {
            CameraVideoCapturer capturer = new CameraVideoCapturer();
            // Capture is requested at 1280x720 and 30 frames per second.
            capturer.startCapture(1280, 720, 30);
            capturerHolder.set(capturer);
            localVideoTrack = factory.createVideoTrack("video", factory.createVideoSource(false));
            localVideoTrack.addSink(localView);
        } else {
            localVideoTrack = null;
        }
        // Signaling starts last, so every field is set before any event can arrive.
        signaling = new LTChatSignalingClient(this, context.getPackageName(), localView != null ? "live" : "voice");
    }

    public PeerConnection getPeerConnection() {
        return peerConnection;
    }

    /** Leaves the call: the server tells the partner, and the camera stops. */
    public void close() {
        // Signaling closes first, so no event that is already posted reaches this client
        // afterwards.
        signaling.close();
        if (peerConnection != null) peerConnection.close();
        if (capturerHolder.get() != null) capturerHolder.get().stopCapture();
    }

    private boolean isOfferer() {
        // Needs partner, so it is valid only after onPaired. Both sides compare the same two ids,
        // so exactly one side offers: the one whose id sorts first.
        return partner.getId().compareTo(partner.getPartner()) < 0;
    }

    @Override
    public void onPaired(LTPartner partner) {
        this.partner = partner;
        peerConnection = session.factoryProvider.getValue().createPeerConnection(this);
        // Tracks are added before the offer is created, so the description carries them.
        peerConnection.addTrack(localTrack);
        if (localVideoTrack != null) peerConnection.addTrack(localVideoTrack);
        if (isOfferer()) peerConnection.createOffer(new Describer(), new MediaConstraints());
        events.onPaired(partner);
    }

    @Override
    public void onSdp(LTSdp sdp) {
        // A description that arrives before pairing has no connection to go to and is dropped.
        if (peerConnection == null) return;
        // The offerer only ever receives an answer, and the other side only an offer.
        SessionDescription.Type type = isOfferer() ? SessionDescription.Type.ANSWER : SessionDescription.Type.OFFER;
        peerConnection.setRemoteDescription(new Describer(), new SessionDescription(type, sdp.getData()));
        // Only the answering side answers, after it has the partner's offer.
        if (!isOfferer()) peerConnection.createAnswer(new Describer(), new MediaConstraints());
    }

    @Override
    public void onConnectionChange(PeerConnection.PeerConnectionState state) {
        // Remote video is attached only once the connection is up; a voice call has no remote
        // view.
        if (state != PeerConnection.PeerConnectionState.CONNECTED || remoteView == null) return;
        for (RtpReceiver receiver : peerConnection.getReceivers()) {
            if (receiver.track() instanceof VideoTrack) ((VideoTrack) receiver.track()).addSink(remoteView);
        }
    }

    /** Calls carry no chat messages. */
    @Override
    public void onMessage(LTChat chat) {
    }

    @Override
    public void onPartnerLeft() {
        events.onPartnerLeft();
    }

    @Override
    public void onFailure() {
        events.onFailure();
    }

    /** Sets each description it makes as the local one and sends it to the partner. */
    private final class Describer implements SdpObserver {
        @Override
        public void onCreateSuccess(SessionDescription sdp) {
            // This Describer also hears the result of setting the description, and its
            // onSetSuccess does nothing.
            peerConnection.setLocalDescription(this, sdp);
            // The description is addressed to the partner's id.
            signaling.sendSdp(new LTSdp(partner.getPartner(), sdp.description));
        }

        @Override
        public void onSetSuccess() {
        }

        @Override
        public void onCreateFailure(String error) {
            // Any failure to make or set a description reaches the screen as a call failure.
            events.onFailure();
        }

        @Override
        public void onSetFailure(String error) {
            events.onFailure();
        }
    }
}
