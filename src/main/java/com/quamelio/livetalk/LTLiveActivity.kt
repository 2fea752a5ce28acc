package com.quamelio.livetalk

import android.app.Dialog
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import android.widget.Toast
import com.twilio.audioswitch.AudioDevice
import com.twilio.audioswitch.AudioSwitch
import unnamed.AdConfig
import unnamed.AudioDevicesCallback
import unnamed.BaseAdActivity
import unnamed.LiveActivityBinding
import unnamed.LiveTalkClickListener
import unnamed.LiveTalkClient
import unnamed.SignalingListener
import unnamed.WebRtcSession

/**
 * The live video chat. Start (once the camera and microphone may be used) pairs with a stranger
 * through the signaling server and connects the call (LiveTalkClient); the speaker, mic and camera
 * controls, profile, block and a confirmed End are served by LiveTalkClickListener. End leaves for
 * End through the full-screen ad (flow 13) with the call's content type and time.
 */
open class LTLiveActivity : BaseAdActivity(), SignalingListener {

  lateinit var binding: LiveActivityBinding
  lateinit var ltLiveClient: LiveTalkClient
  lateinit var ltAudioSwitch: AudioSwitch
  lateinit var ltDecisionDialog: Dialog
  lateinit var ltBlockDialog: Dialog
  lateinit var ltConfirmDialog: Dialog
  val session = WebRtcSession()

  /** 0 live video, 1 voice: what End is told. */
  open val contentType = 0

  @JvmField
  var canLeave = true

  @JvmField
  var isConnecting = false

  @JvmField
  var isSpeakerMuted = false

  @JvmField
  var isLocalMuted = false

  @JvmField
  var isMirrored = true

  @JvmField
  var isConfirmed = false

  /** When the call with the current partner began (elapsed realtime, ms); End's time is measured from it. */
  @JvmField
  var pendingTarget = 0L

  /** The output the device ranking picked: 3 Bluetooth, 2 wired, 1 speaker (0 earpiece for voice). */
  @JvmField
  var audioOutputType = 1

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = LiveActivityBinding.inflate(layoutInflater)
    setContentView(binding.root)
    activity = this
    ltAudioSwitch = AudioSwitch(this)
    // Listener ids follow list order: 0 start, 1 profile, 2 end, 3 speaker, 4 mute, 5 switch
    // camera. Reordering the list changes what each button does; 6 to 9 are the dialog buttons
    // below.
    listOf(binding.startButton, binding.profileButton, binding.endButton, binding.speakerButton, binding.muteButton, binding.switchCameraButton)
      .forEachIndexed { id, button -> button.setOnClickListener(LiveTalkClickListener(this, id)) }
    // Block needs a call client and a finished pairing.
    binding.blockButton.setOnClickListener { if (::ltLiveClient.isInitialized && !isConnecting) ltDecisionDialog.show() }
    ltDecisionDialog = ltDialog(
      this, R.layout.lt_decision_dialog,
      R.id.yes_button to LiveTalkClickListener(this, 6), R.id.no_button to LiveTalkClickListener(this, 7),
    )
    ltBlockDialog = ltDialog(this, R.layout.lt_block_dialog, R.id.ok_button to LiveTalkClickListener(this, 8))
    ltConfirmDialog = ltDialog(
      this, R.layout.lt_confirm_dialog,
      R.id.confirm_button to LiveTalkClickListener(this, 9), R.id.cancel_button to View.OnClickListener { ltConfirmDialog.dismiss() },
    )
    showWaitDialog(true)
    // Screen 12 is the inline ad, 13 below the full-screen ad to End; both carry the content type.
    showAdInFrame(12, binding.adFrame, AdConfig.isOptionEnabled(12), contentType)
    setAdTypes(13, contentType)
  }

  /** Starts looking for a partner and the call's media. */
  fun startLive() {
    // Stays true until onPaired or endCall; meanwhile Block does nothing.
    isConnecting = true
    binding.statusText.setText(R.string.connecting)
    // Disabled so a second press cannot make a second client; endCall enables it again.
    binding.startButton.isEnabled = false
    val video = contentType == 0
    // For voice both views are null, so no video is shown.
    ltLiveClient = LiveTalkClient(this, session, binding.localVideoView.takeIf { video }, binding.remoteVideoView.takeIf { video }, this)
    listOf(binding.speakerButton, binding.muteButton, binding.switchCameraButton).forEach { it.isEnabled = true }
    // The audio callback's kinds are the content types: 0 ranks for the live screen, 1 for voice.
    @Suppress("UNCHECKED_CAST")
    ltAudioSwitch.start(AudioDevicesCallback(this, contentType) as (List<AudioDevice>, AudioDevice?) -> Unit)
    // AudioSwitch must be started before activate routes the audio.
    ltAudioSwitch.activate()
  }

  fun showPermissionRationale() {
    Toast.makeText(this, getString(R.string.permissions_needed), Toast.LENGTH_LONG).show()
  }

  override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    // Only answers to request 1 start the call.
    if (requestCode != 1) return
    // An empty result, as from a cancelled request, counts as refused; every permission asked must
    // be granted.
    if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) startLive()
    else showPermissionRationale()
  }

  /** End: leaves once confirmed. */
  fun endLive() = openScreen(contentType, pendingTarget)

  /** The block question's answer: yes ends the call with this stranger and says so. */
  fun handleChoice(block: Boolean) {
    ltDecisionDialog.dismiss()
    if (block) {
      // The call ends before the block dialog shows.
      endCall()
      ltBlockDialog.show()
    }
  }

  /**
   * Leaves for End once the exit is confirmed (else asks first), with the content type and how long
   * the call since [session] lasted.
   */
  open fun openScreen(type: Int, session: Long) {
    // This class never sets isConfirmed; until it is set, End only opens the confirm dialog, whose
    // confirm button goes to listener 9.
    if (!isConfirmed) {
      ltConfirmDialog.show()
      return
    }
    endCall()
    // Example: paired at 50000 ms elapsed, End at 110000 ms, so 60000 ms; a session of 0 means
    // never paired and gives 0.
    startWaitTimer(type, if (session > 0) SystemClock.elapsedRealtime() - session else 0L)
  }

  /** Ends the call; Start can pair again. */
  fun endCall() {
    if (::ltLiveClient.isInitialized) ltLiveClient.close()
    // Releases the audio routing that startLive began.
    ltAudioSwitch.stop()
    isConnecting = false
    // Voice sets canLeave to false on Start; ending the call allows leaving again.
    canLeave = true
    binding.startButton.isEnabled = true
    binding.statusText.setText(R.string.call_hint)
  }

  override fun onPaired(partner: LTPartner) {
    isConnecting = false
    // End's time is measured from here; each pairing restarts it.
    pendingTarget = SystemClock.elapsedRealtime()
    binding.statusText.setText(R.string.in_call)
  }

  /**
   * Text messages and SDP are not handled on this screen.
   */
  override fun onMessage(chat: LTChat) {}

  override fun onSdp(sdp: LTSdp) {}

  override fun onPartnerLeft() {
    Toast.makeText(this, getString(R.string.partner_left), Toast.LENGTH_SHORT).show()
    // The screen stays open so Start can pair again.
    endCall()
  }

  override fun onFailure() {
    Toast.makeText(this, getString(R.string.no_server), Toast.LENGTH_SHORT).show()
    endCall()
  }

  override fun onDestroy() {
    super.onDestroy()
    // Closes the call client when the screen goes without End.
    if (::ltLiveClient.isInitialized) ltLiveClient.close()
  }

  companion object {
    const val classMarker = 0
  }
}
