/*
 * Checks screen navigation with the config loaded in-process through TestSupport.load instead of
 * fetched. Setup screens advance in order to Select and store the choices made. End shows the
 * session passed in its Intent and leads back to Select.
 */
package com.quamelio.livetalk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.RadioButton;

import androidx.preference.PreferenceManager;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /** Taps Next on a setup screen (choosing the first choice, if any) and returns the screen it opens. */
    private static Activity next(LTSetupActivity screen) throws Exception {
        if (screen.binding.choices.getChildCount() > 0) ((RadioButton) screen.binding.choices.getChildAt(0)).setChecked(true);
        screen.binding.next.performClick();
        // nextStarted waits up to 15 s of real time for the Intent. The tapped screen must then be
        // finishing, and the new screen is built with that Intent so it sees its extras.
        Intent next = TestSupport.nextStarted();
        assertTrue(screen.isFinishing());
        return Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
    }

    @Test
    public void setupScreensGoInOrderSkippingDisabledOnesToSelect() throws Exception {
        JsonObject config = TestSupport.config(c -> {
            c.addProperty("status", false);
            // set writes each value as a string, so the screen list holds "1", "1", "0" and so on.
            TestSupport.set(c, "screen", 1, 1, 0, 1, 0, 1);
        });
        TestSupport.load(config);
        LTSetupActivity start = Robolectric.buildActivity(LTStartActivity.class).setup().get();
        Activity login = next(start);
        assertTrue(login instanceof LTLoginActivity);
        Activity age = next((LTSetupActivity) login);
        assertTrue(age instanceof LTAgeActivity);

        ((LTSetupActivity) age).binding.next.performClick();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.choose), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        Activity interest = next((LTSetupActivity) age);
        assertTrue(interest instanceof LTInterestActivity);
        assertTrue(next((LTSetupActivity) interest) instanceof LTSelectActivity);
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        // Passing a screen stores a true flag under its name. Age stores its choice text instead,
        // compared here exactly, en dash included.
        assertTrue(prefs.getBoolean("start", false) && prefs.getBoolean("login", false) && prefs.getBoolean("interest", false));
        assertEquals("18–24", prefs.getString("ageChoice", null));
    }

    @Test
    public void endShowsTheSessionItWasGivenAndLeadsToSelect() throws Exception {
        // Clears static ad state that an earlier test may have left.
        TestSupport.resetAdConfig();
        // ltTime is in milliseconds: 65000 ms is 65 s, shown as 1:05. ltType 1 gives the voice
        // label.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LTEndActivity.class).putExtra("ltType", 1).putExtra("ltTime", 65000L);
        LTEndActivity end = Robolectric.buildActivity(LTEndActivity.class, intent).setup().get();
        assertEquals("Voice chat ended", end.binding.typeText.getText().toString());
        assertEquals("Time: 1:05", end.binding.timeText.getText().toString());
        end.binding.againButton.performClick();
        assertEquals(LTSelectActivity.class.getName(), TestSupport.nextStarted().getComponent().getClassName());
    }
}
