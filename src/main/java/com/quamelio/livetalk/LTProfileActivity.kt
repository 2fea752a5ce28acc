package com.quamelio.livetalk

import android.content.Intent
import android.os.Bundle
import androidx.preference.PreferenceManager
import com.quamelio.livetalk.databinding.LtProfileActivityBinding
import unnamed.StateHolder

/**
 * The user's profile: the choices made in setup. Back returns to the chat screen it was opened
 * from (extra `screen`: 1 the video chat, 3 the text chat).
 */
class LTProfileActivity : StateHolder() {

  lateinit var binding: LtProfileActivityBinding

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = LtProfileActivityBinding.inflate(layoutInflater)
    setContentView(binding.root)
    val prefs = PreferenceManager.getDefaultSharedPreferences(this)
    binding.details.text = listOf("gender", "age", "relationship", "interest")
      .mapNotNull { prefs.getString("${it}Choice", null) }.joinToString("\n")
    binding.backButton.setOnClickListener {
      // Any value but 1, a missing extra too, returns to the text chat.
      val chat = if (intent.getIntExtra("screen", 3) == 1) LTLiveActivity::class.java else LTChatActivity::class.java
      startActivity(Intent(this, chat))
      // Profile is closed rather than kept under the chat.
      finish()
    }
  }
}
