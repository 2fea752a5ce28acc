/*
 * Handles taps on a live video-call screen by running one of ten behaviours on the owning
 * LTLiveActivity, chosen by a fixed action code. The behaviours start a call after a camera and
 * microphone permission check, leave to the profile screen, end the call, toggle speaker and
 * microphone mute, switch camera, answer a yes/no choice, or dismiss the block or confirm dialog.
 * All state read and written lives on the activity and its LiveTalkClient; the listener holds only
 * the activity and the code. A required property that is still unset raises Kotlin's
 * uninitialized-property exception instead of being skipped.
 */
package unnamed;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.quamelio.livetalk.LTLiveActivity;
import com.quamelio.livetalk.LTProfileActivity;
import com.quamelio.livetalk.R;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.webrtc.CameraVideoCapturer;
import org.webrtc.MediaStreamTrack;
import org.webrtc.PeerConnection;
import org.webrtc.RtpReceiver;

/**
 * One listener class serves several buttons; action selects it, with every value above 8
 * handled by the default branch.
 */
public final class LiveTalkClickListener implements View.OnClickListener {
    public final LTLiveActivity activity;
    /**
     * Fixed at construction: 0 to 8 pick their own case, and anything else, negatives included,
     * runs the confirm-dialog branch.
     */
    public final int action;

    public LiveTalkClickListener(LTLiveActivity liveActivity, int action) {
        this.action = action;
        this.activity = liveActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                int startMarker = LTLiveActivity.classMarker;
                // Throws at once, naming this$0, if the listener was built with a null activity;
                // every branch repeats this check.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Clearing canLeave makes action 1 show the connecting toast instead of leaving
                // for as long as it stays false.
                activity.canLeave = false;
                // While a connection is in progress a tap only shows the toast, so repeated taps
                // do not start the call again.
                if (activity.isConnecting) {
                    Toast.makeText(activity, activity.getString(R.string.connecting), Toast.LENGTH_SHORT).show();
                } else {
                    // Android 12 (S) and later need BLUETOOTH_CONNECT at runtime, so it joins the
                    // list there; older versions check only camera and audio.
                    String[] permissions = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ?
                            new String[]{"android.permission.CAMERA", "android.permission.RECORD_AUDIO", "android.permission.BLUETOOTH_CONNECT"}
                            : new String[]{"android.permission.CAMERA", "android.permission.RECORD_AUDIO"};
                    // Stops at the first permission not granted, because one denial is enough to
                    // skip starting.
                    boolean allGranted = true;
                    for (String permission : permissions) {
                        if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                            allGranted = false;
                            break;
                        }
                    }
                    if (allGranted) {
                        activity.startLive();
                    } else {
                        // If the system asks for a rationale for any of the permissions, the
                        // activity's explanation is shown; otherwise all of them are requested
                        // together.
                        boolean showRationale = false;
                        for (String rationalePermission : permissions) {
                            if (activity.shouldShowRequestPermissionRationale(rationalePermission)) {
                                showRationale = true;
                                break;
                            }
                        }
                        if (showRationale) {
                            activity.showPermissionRationale();
                        } else {
                            // Request code 1 identifies this request in the activity's
                            // permission-result callback.
                            activity.requestPermissions(permissions, 1);
                        }
                    }
                }
                return;
            case 1:
                int profileMarker = LTLiveActivity.classMarker;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Leaving is refused while canLeave is false, and case 0 clears it on every start
                // attempt.
                if (!activity.canLeave) {
                    Toast.makeText(activity, activity.getString(R.string.connecting), Toast.LENGTH_SHORT).show();
                } else {
                    // Opens the profile screen with extra screen=1 and finishes this activity, so
                    // Back does not return to the call.
                    Intent intent = new Intent(activity, LTProfileActivity.class);
                    intent.putExtra("screen", 1);
                    activity.startActivity(intent);
                    activity.finish();
                }
                return;
            case 2:
                int endMarker = LTLiveActivity.classMarker;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.endLive();
                return;
            case 3:
                int speakerMarker = LTLiveActivity.classMarker;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The flag is toggled first, and both the button image and the audio state are
                // then derived from the new value.
                activity.isSpeakerMuted = !activity.isSpeakerMuted;
                // positive or negative android.R.attr.state_checked
                int[] speakerState = {((activity.isSpeakerMuted ? 1 : -1) * android.R.attr.state_checked)};
                LiveActivityBinding liveActivityBinding = activity.binding;
                // The throw null is never reached, since the call above always throws.
                if (liveActivityBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // With merge true the state joins the button's own: muted passes state_checked and
                // unmuted its negation, so the selector flips between its checked and unchecked
                // looks.
                liveActivityBinding.speakerButton.setImageState(speakerState, true);
                LiveTalkClient ltLiveClient = activity.ltLiveClient;
                if (ltLiveClient == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("ltLiveClient");
                    throw null;
                }
                boolean speakerEnabled = !activity.isSpeakerMuted;
                PeerConnection connection = ltLiveClient.getPeerConnection();
                // The client must already hold a peer connection; checkNotNull throws if
                // getPeerConnection returns null.
                Intrinsics.checkNotNull(connection);
                List<RtpReceiver> receivers = connection.getReceivers();
                Intrinsics.checkNotNullExpressionValue(receivers, "getReceivers(...)");
                // Only the first receiver's track is toggled, and only when the connection has
                // receivers; with none, the tap changes only the flag and icon.
                if (!receivers.isEmpty()) {
                    PeerConnection receiverConnection = ltLiveClient.getPeerConnection();
                    Intrinsics.checkNotNull(receiverConnection);
                    MediaStreamTrack track = receiverConnection.getReceivers().get(0).track();
                    Intrinsics.checkNotNull(track);
                    track.setEnabled(speakerEnabled);
                    return;
                }
                return;
            case 4:
                int micMarker = LTLiveActivity.classMarker;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.isLocalMuted = !activity.isLocalMuted;
                LiveActivityBinding liveActivityBinding2 = activity.binding;
                if (liveActivityBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                liveActivityBinding2.muteButton.setImageState(new int[]{((activity.isLocalMuted ? 1 : -1) * android.R.attr.state_checked)}, true);
                LiveTalkClient liveTalkClient = activity.ltLiveClient;
                if (liveTalkClient == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("ltLiveClient");
                    throw null;
                }
                boolean localEnabled = !activity.isLocalMuted;
                // localTrack may be null before local media exists; the flag and icon still
                // change, and no track is touched.
                MediaStreamTrack mediaStreamTrack = liveTalkClient.localTrack;
                if (mediaStreamTrack != null) {
                    mediaStreamTrack.setEnabled(localEnabled);
                    return;
                }
                return;
            case 5:
                int cameraMarker = LTLiveActivity.classMarker;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                LiveActivityBinding liveActivityBinding3 = activity.binding;
                if (liveActivityBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Turns the switch button half a turn over 300 ms as visual feedback.
                liveActivityBinding3.switchCameraButton.animate().rotationBy(-180.0f).setDuration(300L);
                // The capturer in capturerHolder must be a CameraVideoCapturer for the cast below,
                // and switchCamera gets no completion handler, so its outcome is not observed.
                LiveTalkClient liveTalkClient2 = activity.ltLiveClient;
                if (liveTalkClient2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("ltLiveClient");
                    throw null;
                }
                ((CameraVideoCapturer) liveTalkClient2.capturerHolder.get()).switchCamera(null);
                LiveActivityBinding liveActivityBinding4 = activity.binding;
                if (liveActivityBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // setMirror gets the flag before it flips, so taps alternate: with isMirrored
                // false the call is setMirror(false), the flag becomes true, and the next tap
                // calls setMirror(true).
                liveActivityBinding4.localVideoView.setMirror(activity.isMirrored);
                activity.isMirrored = !activity.isMirrored;
                return;
            case 6:
                int positiveMarker = LTLiveActivity.classMarker;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.handleChoice(true);
                return;
            case 7:
                int negativeMarker = LTLiveActivity.classMarker;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.handleChoice(false);
                return;
            case 8:
                int blockMarker = LTLiveActivity.classMarker;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // If the activity never built the block dialog, the tap throws instead of doing
                // nothing.
                Dialog ltBlockDialog = activity.ltBlockDialog;
                if (ltBlockDialog != null) {
                    ltBlockDialog.dismiss();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("ltBlockDialog");
                    throw null;
                }
            default:
                int confirmMarker = LTLiveActivity.classMarker;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Dialog ltConfirmDialog = activity.ltConfirmDialog;
                if (ltConfirmDialog != null) {
                    ltConfirmDialog.dismiss();
                    // isConfirmed is set before openScreen runs, so anything that checks it during
                    // that call sees true.
                    activity.isConfirmed = true;
                    activity.openScreen(0, activity.pendingTarget);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("ltConfirmDialog");
                throw null;
        }
    }
}
