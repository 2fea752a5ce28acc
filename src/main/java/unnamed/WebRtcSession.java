package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.webrtc.PeerConnectionFactory;

/** The WebRTC pieces the calls share, each made on first use: the peer connection factory and the microphone source. */
public final class WebRtcSession {
    public final Lazy<PeerConnectionFactory> factoryProvider = LazyKt.lazy(PeerConnectionFactory::new);
    /**
     * Each is built on its first read and reused after; the source is built with this session.
     */
    public final Lazy<Object> audioSource = LazyKt.lazy(() -> new AudioSourceFactory(this).produce());
}
