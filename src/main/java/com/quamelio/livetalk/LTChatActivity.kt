package com.quamelio.livetalk

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import android.os.SystemClock
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import unnamed.AdConfig
import unnamed.BaseAdActivity
import unnamed.ChatBinding
import unnamed.ChatClickListener
import unnamed.LTChatAdapter
import unnamed.LTChatSignalingClient
import unnamed.NativeAdManager

/**
 * The text chat. Start pairs with a stranger through the signaling server (ChatClickListener);
 * messages go both ways; Block ends the session with the stranger; a confirmed End closes the
 * session and leaves for End through the full-screen ad (flow 13, content type 2).
 */
class LTChatActivity : BaseAdActivity() {

  lateinit var binding: ChatBinding
  lateinit var ltChatSignalingClient: LTChatSignalingClient
  lateinit var ltChatAdapter: LTChatAdapter
  lateinit var ltDecisionDialog: Dialog
  lateinit var ltBlockDialog: Dialog
  lateinit var ltConfirmDialog: Dialog

  @JvmField
  val chatList = ArrayList<LTChat>()

  @JvmField
  var isConnected = false

  @JvmField
  var isConnecting = false

  @JvmField
  var timeoutHandler: Handler? = null

  /** Native ads are preloaded for this screen (the preload setting). */
  @JvmField
  var adsEnabled = false

  @JvmField
  var exitConfirmed = false

  /** When the session with the current partner began (elapsed realtime, ms); 0 before any. */
  @JvmField
  var currentSession = 0L

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = ChatBinding.inflate(layoutInflater)
    setContentView(binding.root)
    activity = this
    adsEnabled = AdConfig.preloadEnabled
    ltChatAdapter = LTChatAdapter()
    binding.chatList.layoutManager = LinearLayoutManager(this)
    binding.chatList.adapter = ltChatAdapter
    binding.sendButton.setOnClickListener(ChatClickListener(this, 0))
    binding.startButton.setOnClickListener(ChatClickListener(this, 1))
    binding.profileButton.setOnClickListener(ChatClickListener(this, 2))
    binding.optionsButton.setOnClickListener(ChatClickListener(this, 3))
    // Content type 2 is the text chat; before any pairing currentSession is 0, so End is told 0
    // ms.
    binding.endButton.setOnClickListener { finishSession(2, currentSession) }
    ltDecisionDialog = ltDialog(
      this, R.layout.lt_decision_dialog,
      R.id.yes_button to ChatClickListener(this, 4), R.id.no_button to ChatClickListener(this, 5),
    )
    ltBlockDialog = ltDialog(this, R.layout.lt_block_dialog, R.id.ok_button to ChatClickListener(this, 6))
    ltConfirmDialog = ltDialog(
      this, R.layout.lt_confirm_dialog,
      R.id.confirm_button to ChatClickListener(this, 7), R.id.cancel_button to View.OnClickListener { ltConfirmDialog.dismiss() },
    )
    showWaitDialog(true)
    // Screen 12 is the chat's inline ad, shown with content type 2.
    showAdInFrame(12, binding.adFrame, AdConfig.isOptionEnabled(12), 2)
    // 13 is the full-screen ad that leads to End.
    setAdTypes(13, 2)
  }

  fun onPaired(partner: LTPartner) {
    isConnected = true
    isConnecting = false
    // The search timeout must not fire once a partner is found.
    timeoutHandler?.removeCallbacksAndMessages(null)
    binding.loadingAnimation.cancelAnimation()
    binding.loadingAnimation.visibility = View.GONE
    // End's time is measured from here; each new partner restarts it.
    currentSession = SystemClock.elapsedRealtime()
    // A new partner always starts from an empty chat.
    chatList.clear()
    ltChatAdapter.updateItems(chatList)
    if (adsEnabled) NativeAdManager.showNativeAd(this, binding.nativeFrame)
  }

  /** Ends the search or the session with the partner; Start can pair again. */
  fun stopSearch() {
    // This can run before any client was made; the check avoids the uninitialized lateinit
    // exception.
    if (::ltChatSignalingClient.isInitialized) ltChatSignalingClient.close()
    timeoutHandler?.removeCallbacksAndMessages(null)
    isConnected = false
    isConnecting = false
    binding.loadingAnimation.cancelAnimation()
    binding.loadingAnimation.visibility = View.GONE
    binding.startLayout.visibility = View.VISIBLE
  }

  /** Options: while connected, asks whether to block the stranger. */
  fun onOptionsAction() {
    // Blocking needs a partner; while searching only the connecting toast shows.
    if (isConnected) ltDecisionDialog.show()
    else Toast.makeText(this, getString(R.string.connecting), Toast.LENGTH_SHORT).show()
  }

  fun onDecision(block: Boolean) {
    ltDecisionDialog.dismiss()
    if (block) {
      stopSearch()
      ltBlockDialog.show()
    }
  }

  /**
   * Leaves the chat once the exit is confirmed (else asks first): the session ends and End gets its
   * content type and how long the session since [session] lasted.
   */
  fun finishSession(type: Int, session: Long) {
    // Nothing in this class sets exitConfirmed; until it is set, End only opens the confirm
    // dialog, whose confirm button goes to ChatClickListener 7.
    if (!exitConfirmed) {
      ltConfirmDialog.show()
      return
    }
    // The session is closed before the wait timer leads away.
    stopSearch()
    // Example: paired at 100000 ms elapsed, End at 190000 ms, so 90000 ms. A session of 0 means
    // never paired and gives 0.
    startWaitTimer(type, if (session > 0) SystemClock.elapsedRealtime() - session else 0L)
  }

  override fun onDestroy() {
    super.onDestroy()
    // Closes the signaling client when the screen goes without End.
    if (::ltChatSignalingClient.isInitialized) ltChatSignalingClient.close()
  }

  companion object {
    const val companionFlag = 0
  }
}

/** A dialog of [layout] whose buttons get the given click listeners. */
fun ltDialog(activity: Activity, layout: Int, vararg buttons: Pair<Int, View.OnClickListener>): Dialog =
  Dialog(activity).apply {
    // The layout must be set first; the buttons do not exist before it. An id missing from the
    // layout is skipped.
    setContentView(layout)
    buttons.forEach { (id, listener) -> findViewById<View>(id)?.setOnClickListener(listener) }
  }
