/*
 * Inflates the text chat screen's layout with no parent and looks up each of its views once by id,
 * so the activity reads them from final fields instead of searching the view tree again. The
 * constructor is private, so inflate is the only way to get a binding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.quamelio.livetalk.R;

/** View binding of lt_chat_activity.xml. */
public final class ChatBinding {
    private final LinearLayout root;
    public final MaterialButton profileButton;
    public final MaterialButton optionsButton;
    public final MaterialButton endButton;
    public final FrameLayout adFrame;
    public final FrameLayout nativeFrame;
    public final LinearLayout startLayout;
    public final MaterialButton startButton;
    public final LottieAnimationView loadingAnimation;
    public final RecyclerView chatList;
    public final EditText messageInput;
    public final MaterialButton sendButton;

    private ChatBinding(LinearLayout root) {
        this.root = root;
        // findViewById returns null when an id is not in this layout, so a field is null if the
        // XML and these ids drift apart.
        this.profileButton = root.findViewById(R.id.profile_button);
        this.optionsButton = root.findViewById(R.id.options_button);
        this.endButton = root.findViewById(R.id.end_button);
        this.adFrame = root.findViewById(R.id.ad_frame);
        this.nativeFrame = root.findViewById(R.id.native_frame);
        this.startLayout = root.findViewById(R.id.start_layout);
        this.startButton = root.findViewById(R.id.start_button);
        this.loadingAnimation = root.findViewById(R.id.loading_animation);
        this.chatList = root.findViewById(R.id.chat_list);
        this.messageInput = root.findViewById(R.id.message_input);
        this.sendButton = root.findViewById(R.id.send_button);
    }

    public LinearLayout getRoot() {
        return root;
    }

    /**
     * A null parent with attach false means the root is not added to any container, and its XML
     * layout params are not resolved against one; the caller sets the root as its content view.
     */
    public static ChatBinding inflate(LayoutInflater inflater) {
        // The cast requires the layout's root element to be a LinearLayout; any other root throws
        // ClassCastException here.
        return new ChatBinding((LinearLayout) inflater.inflate(R.layout.lt_chat_activity, null, false));
    }
}
