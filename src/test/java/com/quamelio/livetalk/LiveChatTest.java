/*
 * Robolectric tests of the video and voice call screens against a local signaling server that
 * setUp starts and tearDown stops. Two clients in the same run pair and connect over WebRTC, and
 * the call buttons act on tracks, the camera and navigation. Missing permissions are requested,
 * and AudioDevicesCallback picks the audio output.
 */
package com.quamelio.livetalk;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;

import com.twilio.audioswitch.AudioDevice;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.webrtc.CameraVideoCapturer;
import org.webrtc.MediaStreamTrack;
import org.webrtc.PeerConnection;

import java.util.Arrays;

import servers.SignalingServer;
import unnamed.AudioDevicesCallback;

@RunWith(RobolectricTestRunner.class)
public class LiveChatTest {
    /**
     * started() grants exactly these, and missingPermissionsAreRequested expects the same array in
     * the same order.
     */
    private static final String[] CALL_PERMISSIONS = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
            Manifest.permission.BLUETOOTH_CONNECT};
    private SignalingServer server;

    @Before
    public void setUp() throws Exception {
        TestSupport.resetAdConfig();
        server = TestSupport.signaling();
    }

    @After
    public void tearDown() throws Exception {
        server.stop(1000);
    }

    private static <T extends LTLiveActivity> T started(Class<T> type) {
        // Permissions are granted before the start click so that the call begins instead of asking
        // for them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(CALL_PERMISSIONS);
        T activity = Robolectric.buildActivity(type).setup().get();
        activity.binding.startButton.performClick();
        return activity;
    }

    private static boolean connected(LTLiveActivity activity) {
        // The peer connection is null until a call has set one up.
        PeerConnection connection = activity.ltLiveClient.getPeerConnection();
        return connection != null && connection.connectionState() == PeerConnection.PeerConnectionState.CONNECTED;
    }

    @Test
    public void twoVideoClientsConnectAndTheControlsAct() throws Exception {
        LTLiveActivity a = started(LTLiveActivity.class);
        LTLiveActivity b = started(LTLiveActivity.class);
        TestSupport.waitFor(() -> connected(a) && connected(b));
        // A video call has two receivers, against one in the voice call below.
        assertEquals(2, a.ltLiveClient.getPeerConnection().getReceivers().size());

        a.binding.muteButton.performClick();
        assertFalse(a.ltLiveClient.localTrack.enabled());
        // Unlike mute, the speaker button acts on the remote side: the first receiver's track is
        // disabled.
        a.binding.speakerButton.performClick();
        MediaStreamTrack remote = a.ltLiveClient.getPeerConnection().getReceivers().get(0).track();
        assertFalse(remote.enabled());

        CameraVideoCapturer camera = a.ltLiveClient.capturerHolder.get();
        // One switch moves the capturer to the back camera and flips the local view's scaleX to
        // -1; a second switch sets it back to 1.
        a.binding.switchCameraButton.performClick();
        assertFalse(camera.isFrontCamera());
        assertEquals(-1f, a.binding.localVideoView.getScaleX(), 0f);
        a.binding.switchCameraButton.performClick();
        assertEquals(1f, a.binding.localVideoView.getScaleX(), 0f);

        a.binding.endButton.performClick();
        // Ending needs the confirm dialog's button. The next screen gets ltType 0 here and 1 from
        // the voice screen, and the peer ends up not connecting and free to leave.
        a.ltConfirmDialog.findViewById(R.id.confirm_button).performClick();
        assertEquals(0, TestSupport.nextStarted().getIntExtra("ltType", -1));
        TestSupport.waitFor(() -> !b.isConnecting && b.canLeave);
    }

    @Test
    public void missingPermissionsAreRequested() {
        LTLiveActivity live = Robolectric.buildActivity(LTLiveActivity.class).setup().get();
        live.binding.startButton.performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(live).getLastRequestedPermission();
        // Without granted permissions, the start click asks for all three with request code 1 and
        // leaves canLeave false.
        assertEquals(1, request.requestCode);
        assertArrayEquals(CALL_PERMISSIONS, request.requestedPermissions);
        assertFalse(live.canLeave);
    }

    @Test
    public void audioDevicesRankBluetoothOverWiredOverSpeaker() {
        LTLiveActivity live = started(LTLiveActivity.class);
        AudioDevicesCallback callback = new AudioDevicesCallback(live, 0);
        AudioDevice speaker = new AudioDevice.Speakerphone();
        // Ranking by presence: Bluetooth gives 3, a wired headset without Bluetooth gives 2, and
        // an earpiece alone gives 1, with the speakerphone then selected.
        callback.invoke(Arrays.asList(speaker, new AudioDevice.WiredHeadset(), new AudioDevice.BluetoothHeadset()), null);
        assertEquals(3, live.audioOutputType);
        callback.invoke(Arrays.asList(new AudioDevice.WiredHeadset(), speaker), null);
        assertEquals(2, live.audioOutputType);
        callback.invoke(Arrays.asList(new AudioDevice.Earpiece()), null);
        assertEquals(1, live.audioOutputType);
        assertTrue(live.ltAudioSwitch.getSelectedAudioDevice() instanceof AudioDevice.Speakerphone);
    }

    @Test
    public void voiceOutputFollowsDevicesUntilChangesAreIgnoredAndVoiceCallsConnect() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_TELEPHONY, true);
        LTVoiceActivity voice = started(LTVoiceActivity.class);
        AudioDevicesCallback callback = new AudioDevicesCallback(voice, 1);
        // On the voice screen an earpiece-only list also selects the speakerphone.
        callback.invoke(Arrays.asList(new AudioDevice.Earpiece()), null);
        assertTrue(voice.ltAudioSwitch.getSelectedAudioDevice() instanceof AudioDevice.Speakerphone);

        // The speaker button turns on ignoring device changes and selects the earpiece.
        voice.binding.speakerButton.performClick();
        assertTrue(voice.ignoreAudioDeviceChanges);
        assertTrue(voice.ltAudioSwitch.getSelectedAudioDevice() instanceof AudioDevice.Earpiece);
        voice.speakerOn = true;
        // While changes are ignored, a new device list leaves the earpiece selected even with
        // speakerOn set.
        callback.invoke(Arrays.asList(new AudioDevice.Earpiece()), null);
        assertTrue(voice.ltAudioSwitch.getSelectedAudioDevice() instanceof AudioDevice.Earpiece);

        LTVoiceActivity other = started(LTVoiceActivity.class);
        TestSupport.waitFor(() -> connected(voice) && connected(other));
        assertEquals(1, voice.ltLiveClient.getPeerConnection().getReceivers().size());
        voice.binding.endButton.performClick();
        voice.ltConfirmDialog.findViewById(R.id.confirm_button).performClick();
        assertEquals(1, TestSupport.nextStarted().getIntExtra("ltType", -1));
    }
}
