package com.quamelio.livetalk

import android.content.Intent
import android.os.Bundle
import com.quamelio.livetalk.databinding.LtEndActivityBinding
import unnamed.AdConfig
import unnamed.BaseAdActivity

/**
 * Shows the ended session's type (`ltType`: 0 live, 1 voice, 2 text) and time (`ltTime`, in ms)
 * with the inline ad of screen 14, and leads back to Select.
 */
class LTEndActivity : BaseAdActivity() {

  lateinit var binding: LtEndActivityBinding

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = LtEndActivityBinding.inflate(layoutInflater)
    setContentView(binding.root)
    activity = this
    val type = intent.getIntExtra("ltType", 0)
    // Milliseconds to whole seconds, rounded down.
    val seconds = intent.getLongExtra("ltTime", 0L) / 1000
    // coerceIn keeps an unknown type inside the array, assuming it has three entries.
    binding.typeText.text = resources.getStringArray(R.array.session_types)[type.coerceIn(0, 2)]
    // Example: 125000 ms is 125 s, shown as "2:05"; minutes are not capped at 59.
    binding.timeText.text = getString(R.string.session_time, "%d:%02d".format(seconds / 60, seconds % 60))
    binding.againButton.setOnClickListener { backToSelect() }
    showWaitDialog(true)
    // Screen 14's inline ad gets the ended session's type.
    showAdInFrame(14, binding.adFrame, AdConfig.isOptionEnabled(14), type)
  }

  fun backToSelect() {
    startActivity(Intent(this, LTSelectActivity::class.java))
    finish()
  }
}
