package unnamed;

import android.widget.Toast;

import com.quamelio.livetalk.LTChatActivity;
import com.quamelio.livetalk.R;

/** Kind 0: the text chat's search timeout; with no partner found yet, the attempt ends. */
public final class ChatRunnable implements Runnable {
    public final LTChatActivity activity;
    public final int kind;

    public ChatRunnable(LTChatActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    /**
     * kind is not checked, so every instance acts as the search timeout.
     */
    @Override
    public void run() {
        // When a partner was found before the timeout, the chat is left as it is.
        if (activity.isConnected) return;
        activity.stopSearch();
        Toast.makeText(activity, activity.getString(R.string.no_partner), Toast.LENGTH_SHORT).show();
    }
}
