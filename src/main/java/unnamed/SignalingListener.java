package unnamed;

import com.quamelio.livetalk.LTChat;
import com.quamelio.livetalk.LTPartner;
import com.quamelio.livetalk.LTSdp;

/** Hears the signaling server on the main thread. */
public interface SignalingListener {
    /** A partner was found. */
    void onPaired(LTPartner partner);

    /** The partner sent a chat message. */
    void onMessage(LTChat chat);

    /** The partner sent a session description. */
    void onSdp(LTSdp sdp);

    /** The partner left the session. */
    void onPartnerLeft();

    /** The connection to the server failed or broke. */
    void onFailure();
}
