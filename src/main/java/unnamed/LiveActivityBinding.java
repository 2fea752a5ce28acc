/*
 * Wraps the inflated live-call layout and looks up each child view once, by id, in the private
 * constructor, so a screen reaches them through final fields instead of repeated findViewById
 * calls. inflate is the only way to build one: it inflates the layout without a parent, casts the
 * layout's root to LinearLayout and hands it to the constructor. getRoot returns that root for the
 * caller to set as the screen's content.
 */
package unnamed;

import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.quamelio.livetalk.R;

import org.webrtc.SurfaceViewRenderer;

/** View binding of lt_live_activity.xml. */
public final class LiveActivityBinding {
    private final LinearLayout root;
    public final FrameLayout videoFrame;
    public final SurfaceViewRenderer remoteVideoView;
    public final SurfaceViewRenderer localVideoView;
    public final MaterialTextView statusText;
    public final ImageButton speakerButton;
    public final ImageButton muteButton;
    public final ImageButton switchCameraButton;
    public final MaterialButton startButton;
    public final MaterialButton profileButton;
    public final MaterialButton blockButton;
    public final MaterialButton endButton;
    public final FrameLayout adFrame;

    private LiveActivityBinding(LinearLayout root) {
        this.root = root;
        // findViewById returns null when the layout has no view with that id, so a field left out
        // of the XML stays null here.
        this.videoFrame = root.findViewById(R.id.video_frame);
        this.remoteVideoView = root.findViewById(R.id.remote_video_view);
        this.localVideoView = root.findViewById(R.id.local_video_view);
        this.statusText = root.findViewById(R.id.status_text);
        this.speakerButton = root.findViewById(R.id.speaker_button);
        this.muteButton = root.findViewById(R.id.mute_button);
        this.switchCameraButton = root.findViewById(R.id.switch_camera_button);
        this.startButton = root.findViewById(R.id.start_button);
        this.profileButton = root.findViewById(R.id.profile_button);
        this.blockButton = root.findViewById(R.id.block_button);
        this.endButton = root.findViewById(R.id.end_button);
        this.adFrame = root.findViewById(R.id.ad_frame);
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static LiveActivityBinding inflate(LayoutInflater inflater) {
        // With a null parent the root is not attached to anything. The cast throws
        // ClassCastException if the layout's top view is ever changed from a LinearLayout.
        return new LiveActivityBinding((LinearLayout) inflater.inflate(R.layout.lt_live_activity, null, false));
    }
}
