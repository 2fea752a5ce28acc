package com.quamelio.livetalk

import android.content.Intent
import android.os.Bundle
import com.quamelio.livetalk.databinding.LtSelectActivityBinding
import unnamed.StateHolder

/** The hub after setup: opens the live video, voice or text chat; it also loads the mini ad. */
class LTSelectActivity : StateHolder() {

  lateinit var binding: LtSelectActivityBinding
  val miniAds = LTMiniAds()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = LtSelectActivityBinding.inflate(layoutInflater)
    setContentView(binding.root)
    binding.liveButton.setOnClickListener { startActivity(Intent(this, LTLiveActivity::class.java)) }
    binding.voiceButton.setOnClickListener { startActivity(Intent(this, LTVoiceActivity::class.java)) }
    binding.textButton.setOnClickListener { startActivity(Intent(this, LTChatActivity::class.java)) }
    // Each onCreate makes a new LTMiniAds, so its id turn starts at the first id again; load
    // returns at once when ads are off.
    miniAds.load(this)
  }
}
