/*
 * Runs the whole app in one Robolectric test that prints what it sees instead of asserting. The
 * loop in start hands each screen to use, which advances the main looper, closes any dialog that
 * has a Close button, taps Next once on setup screens, and returns the Intent of the next started
 * Activity. open then builds that Activity from the Intent's class name. print and texts dump a
 * screen's visible text, and find locates the Close button. Both servers are started before the
 * first Activity is built, and the finally block stops them however the run ends.
 */
package com.quamelio.livetalk;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.net.URI;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import servers.ConfigServer;
import servers.SignalingServer;

/**
 * The program's start under Robolectric (its host here): starts the config and signaling servers
 * on the ports of the app's settings, launches LTSplashActivity and walks the app as a new user
 * would, printing each screen that opens with its text, and each full-screen ad (closed at once):
 * the setup screens to Select, then a text chat with a second client, and End.
 * Run: mvn -q test -Dtest=LiveTalkStart -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class LiveTalkStart {

    @Test
    public void start() throws Exception {
        // The server listens on the port of the app's own config.url setting, so the app reaches
        // it without any URL override.
        ConfigServer config = new ConfigServer(URI.create(LTSettings.get("config.url")).getPort(),
                ConfigServer.readConfigs(ConfigServer.DATA_FILE));
        SignalingServer signaling = SignalingServer.start(URI.create(LTSettings.get("signaling.url")).getPort());
        try {
            Activity screen = Robolectric.buildActivity(LTSplashActivity.class).setup().get();
            // The 20-step bound keeps a chain of screens that never reaches Select from looping
            // forever.
            for (int step = 0; step < 20; step++) {
                print(screen);
                // Select is left before use is called: it opens nothing by itself, so use would
                // wait 30 s and then fail.
                if (screen instanceof LTSelectActivity) break;
                screen = open(use(screen));
            }
            ((LTSelectActivity) screen).binding.textButton.performClick();
            // Its Intent is read straight off the started-activity queue, with no polling.
            LTChatActivity chat = (LTChatActivity) open(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
            // For a chat screen use waits only 2 s and returns null instead of failing, so here it
            // just runs the looper and closes any ad shown on entry.
            use(chat);
            print(chat);
            System.out.println("    a stranger opens the text chat too; both tap Start");
            LTChatActivity stranger = Robolectric.buildActivity(LTChatActivity.class).setup().get();
            use(stranger);
            chat.binding.startButton.performClick();
            stranger.binding.startButton.performClick();
            chat.binding.messageInput.setText("Hello!");
            while (stranger.chatList.isEmpty()) {
                // Each round moves the main looper's clock 100 ms and runs its posted work; the
                // real 5 ms sleep gives work on other threads time to progress.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                // Send is tapped only while connected and until the message shows in the sender's
                // own list, so the click repeats only until it takes.
                if (chat.isConnected && chat.chatList.isEmpty()) chat.binding.sendButton.performClick();
                Thread.sleep(5);
            }
            print(chat);
            print(stranger);
            chat.binding.endButton.performClick();
            // Confirming the end dialog starts the End screen, which use then picks up within its
            // 2 s window.
            chat.ltConfirmDialog.findViewById(R.id.confirm_button).performClick();
            print(open(use(chat)));
        } finally {
            config.stop();
            signaling.stop(1000);
        }
    }

    /**
     * Loads the class named by the Intent's component, checks that it is an Activity, and takes it
     * through create, start and resume with the Intent, so the screen sees its extras.
     */
    private static Activity open(Intent intent) throws ClassNotFoundException {
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                .setup().get();
    }

    /** Does what a user does on the screen, then waits (closing ads) until it opens the next one. */
    private static Intent use(Activity screen) throws InterruptedException {
        // Wall-clock deadline: 2 s for a chat screen, 30 s for any other.
        long end = System.currentTimeMillis() + (screen instanceof LTChatActivity ? 2000 : 30000);
        // Guards the tap on Next so each setup screen is acted on at most once, however long it
        // then takes to move on.
        boolean acted = false;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (started != null) return started;
            Dialog dialog = ShadowDialog.getLatestDialog();
            Button close = dialog == null || !dialog.isShowing() ? null : find(dialog.getWindow().getDecorView(), Button.class, "Close");
            // An open ad comes first: Next is tapped only on a round where no Close button was
            // found.
            if (close != null) {
                System.out.println("    full-screen ad: " + texts(dialog.getWindow().getDecorView()) + " -> Close");
                close.performClick();
            } else if (!acted && screen instanceof LTSetupActivity) {
                RadioGroup choices = ((LTSetupActivity) screen).binding.choices;
                if (choices.getChildCount() > 0) ((RadioButton) choices.getChildAt(0)).setChecked(true);
                System.out.println("    taps " + ((LTSetupActivity) screen).binding.next.getText());
                ((LTSetupActivity) screen).binding.next.performClick();
                acted = true;
            }
            Thread.sleep(5);
        }
        // A chat screen that started nothing returns null, and any other screen fails the run.
        if (screen instanceof LTChatActivity) return null;
        throw new AssertionError(screen.getClass().getSimpleName() + " opened nothing");
    }

    private static void print(Activity screen) {
        System.out.println(screen.getClass().getSimpleName() + ": " + texts(screen.getWindow().getDecorView()));
    }

    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // A view that is not VISIBLE is skipped together with all its children.
        if (view.getVisibility() != View.VISIBLE) return texts;
        // Buttons are TextViews, so their labels are collected too; empty texts are left out.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }

    private static <T extends TextView> T find(View view, Class<T> type, String text) {
        // contentEquals compares the text exactly, case included; the first match in depth-first
        // order wins, and null means there was none.
        if (type.isInstance(view) && text.contentEquals(((TextView) view).getText())) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type, text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
