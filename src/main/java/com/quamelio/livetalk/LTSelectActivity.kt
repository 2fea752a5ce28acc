package com.quamelio.livetalk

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
    miniAds.load(this)
  }
}
