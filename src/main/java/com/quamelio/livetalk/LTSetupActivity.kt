/*
 * Builds the onboarding screens from one base, where each subclass sets only the screen number,
 * preference key, title, choices array and button text. onCreate fills in the title and radio
 * choices and shows the inline ad. onNext checks that a choice was made, writes it to the default
 * shared preferences and hands off to startCountdown. The stored key + "Choice" strings are what
 * LTProfileActivity later lists.
 */
package com.quamelio.livetalk

import android.os.Bundle
import android.view.View
import android.widget.RadioButton
import android.widget.Toast
import androidx.preference.PreferenceManager
import com.quamelio.livetalk.databinding.LtSetupActivityBinding
import unnamed.AdConfig
import unnamed.BaseAdActivity

/**
 * A setup screen: it shows its inline ad (screen number [screen]) and, when the choices array is
 * given, a choice; Next keeps the choice, records the screen as done under [key] and leaves through
 * the full-screen ad of number [screen] + 1, which opens the next enabled screen.
 */
abstract class LTSetupActivity(
  private val screen: Int,
  private val key: String,
  private val titleText: Int,
  private val choicesArray: Int,
  private val nextText: Int = R.string.next,
) : BaseAdActivity() {

  lateinit var binding: LtSetupActivityBinding

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = LtSetupActivityBinding.inflate(layoutInflater)
    setContentView(binding.root)
    activity = this
    binding.title.setText(titleText)
    binding.next.setText(nextText)
    // Zero means the screen has no choices, as for Start and Login, so the radio group stays
    // empty.
    if (choicesArray != 0) {
      resources.getStringArray(choicesArray).forEach { choice ->
        binding.choices.addView(RadioButton(this).apply { id = View.generateViewId(); text = choice })
      }
    }
    showWaitDialog(true)
    showAdInFrame(screen, binding.adFrame, AdConfig.isOptionEnabled(screen), 0)
    setAdTypes(screen + 1, 0)
    binding.next.setOnClickListener { onNext() }
  }

  private fun onNext() {
    // When nothing is checked the group reports -1, and findViewById then returns null.
    val choice = findViewById<RadioButton>(binding.choices.checkedRadioButtonId)
    if (choicesArray != 0 && choice == null) {
      Toast.makeText(this, getString(R.string.choose), Toast.LENGTH_SHORT).show()
      return
    }
    val edit = PreferenceManager.getDefaultSharedPreferences(this).edit().putBoolean(key, true)
    // The choice text goes under the key plus "Choice", for example ageChoice for the age screen.
    if (choice != null) edit.putString("${key}Choice", choice.text.toString())
    edit.apply()
    startCountdown(this)
  }
}

/**
 * Screen numbers are even, so each full-screen ad number (screen + 1) is odd: LTAgeActivity shows
 * inline ad 6 and leaves through full-screen ad 7.
 */
class LTStartActivity : LTSetupActivity(2, "start", R.string.start_title, 0, R.string.start)

class LTLoginActivity : LTSetupActivity(16, "login", R.string.login_title, 0, R.string.log_in)

class LTGenderActivity : LTSetupActivity(4, "gender", R.string.gender_title, R.array.genders)

class LTAgeActivity : LTSetupActivity(6, "age", R.string.age_title, R.array.ages)

class LTRelationshipActivity : LTSetupActivity(8, "relationship", R.string.relationship_title, R.array.relationships)

class LTInterestActivity : LTSetupActivity(10, "interest", R.string.interest_title, R.array.interests)
