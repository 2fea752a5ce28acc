package com.quamelio.livetalk

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.twilio.audioswitch.AudioDevice

/**
 * The voice chat: the live chat's pairing and controls, audio only. The output follows the audio
 * devices (Bluetooth, wired, else speaker or earpiece) until the speaker button picks the
 * loudspeaker or the earpiece by hand; from then on device changes are ignored.
 */
class LTVoiceActivity : LTLiveActivity() {

  override val contentType = 1

  @JvmField
  var speakerOn = true

  @JvmField
  var ignoreAudioDeviceChanges = false

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding.videoFrame.visibility = View.GONE
    binding.switchCameraButton.visibility = View.GONE
    // Replaces the listener set by the parent; voice asks only for the microphone, under request
    // code 1, which onRequestPermissionsResult expects.
    binding.startButton.setOnClickListener {
      // Leaving is blocked until endCall allows it again.
      canLeave = false
      if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) startLive()
      else requestPermissions(arrayOf(Manifest.permission.RECORD_AUDIO), 1)
    }
    binding.speakerButton.setOnClickListener {
      speakerOn = !speakerOn
      // A hand-picked output stops the output from following device changes.
      ignoreAudioDeviceChanges = true
      // A negative state_checked shows the button unchecked.
      binding.speakerButton.setImageState(intArrayOf((if (speakerOn) -1 else 1) * android.R.attr.state_checked), true)
      // 1 loudspeaker, 0 earpiece.
      audioOutputType = if (speakerOn) 1 else 0
      updateAudioOutput()
    }
  }

  /** Leaves as a voice call, whichever type the caller gives. */
  override fun openScreen(type: Int, session: Long) = super.openScreen(contentType, session)

  /** Sends the sound to the device of [audioOutputType], if the switch has one. */
  fun updateAudioOutput() {
    val wanted = when (audioOutputType) {
      3 -> AudioDevice.BluetoothHeadset::class.java
      2 -> AudioDevice.WiredHeadset::class.java
      1 -> AudioDevice.Speakerphone::class.java
      else -> AudioDevice.Earpiece::class.java
    }
    // If no device of that kind is available, the output stays as it was.
    ltAudioSwitch.availableAudioDevices.firstOrNull { wanted.isInstance(it) }?.let { ltAudioSwitch.selectDevice(it) }
  }
}
