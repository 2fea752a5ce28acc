/*
 * Produces a WebRTC audio source on demand from the peer connection factory that the session's
 * factoryProvider yields, using empty media constraints; every produce() call creates a new
 * source.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import org.webrtc.MediaConstraints;
import org.webrtc.PeerConnectionFactory;

public final class AudioSourceFactory extends Lambda implements Producer {
   public final WebRtcSession session;

   public AudioSourceFactory(WebRtcSession session) {
      super(0);
      this.session = session;
   }

   @Override
   public final Object produce() {
      PeerConnectionFactory factory = this.session.factoryProvider.getValue();
      MediaConstraints constraints = new MediaConstraints();
      return factory.createAudioSource(constraints);
   }
}
