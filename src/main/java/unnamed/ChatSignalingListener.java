/*
 * Routes signaling events to the text chat activity. Pairing goes to its onPaired, and each
 * message is appended to its list before the adapter gets the whole list. A partner leaving or a
 * server failure shows a toast and stops the search.
 */
package unnamed;

import android.widget.Toast;

import com.quamelio.livetalk.LTChat;
import com.quamelio.livetalk.LTChatActivity;
import com.quamelio.livetalk.LTPartner;
import com.quamelio.livetalk.LTSdp;
import com.quamelio.livetalk.R;

/** The text chat's signaling events: pairing starts the session, messages are listed, a leaving partner ends it. */
public final class ChatSignalingListener implements SignalingListener {
    public final LTChatActivity activity;

    public ChatSignalingListener(LTChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPaired(LTPartner partner) {
        activity.onPaired(partner);
    }

    @Override
    public void onMessage(LTChat chat) {
        activity.chatList.add(chat);
        // updateItems copies the full list and redraws every row, so each new message costs a full
        // rebind.
        activity.ltChatAdapter.updateItems(activity.chatList);
    }

    @Override
    public void onSdp(LTSdp sdp) {
    }

    @Override
    public void onPartnerLeft() {
        Toast.makeText(activity, activity.getString(R.string.partner_left), Toast.LENGTH_SHORT).show();
        activity.stopSearch();
    }

    @Override
    public void onFailure() {
        Toast.makeText(activity, activity.getString(R.string.no_server), Toast.LENGTH_SHORT).show();
        activity.stopSearch();
    }
}
