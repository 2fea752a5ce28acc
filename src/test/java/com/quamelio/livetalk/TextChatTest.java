/*
 * Runs LTChatActivity instances against a real SignalingServer on a free port, driving the main
 * looper with TestSupport.waitFor until the expected state arrives. setUp clears AdConfig and
 * starts the server, which also sets the signaling.url property, so it has to run before any chat
 * is built; tearDown stops the server. The cases cover message exchange and the partner leaving,
 * empty input, no partner found, and a confirmed exit.
 */
package com.quamelio.livetalk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import servers.SignalingServer;

@RunWith(RobolectricTestRunner.class)
public class TextChatTest {
    private SignalingServer server;

    @Before
    public void setUp() throws Exception {
        TestSupport.resetAdConfig();
        server = TestSupport.signaling();
    }

    @After
    public void tearDown() throws Exception {
        server.stop(1000);
    }

    private static LTChatActivity chat() {
        return Robolectric.buildActivity(LTChatActivity.class).setup().get();
    }

    private static String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    @Test
    public void twoClientsPairChatAndSeeTheOtherLeave() throws Exception {
        LTChatActivity[] pair = TestSupport.pairedChats();
        LTChatActivity a = pair[0];
        LTChatActivity b = pair[1];

        // Surrounding spaces are trimmed. The sender has "hello" as user at once and its field is
        // cleared, while the receiver gets it as partner only after the looper has run.
        a.binding.messageInput.setText("  hello  ");
        a.binding.sendButton.performClick();
        assertEquals("", a.binding.messageInput.getText().toString());
        assertEquals(Collections.singletonList(new LTChat("user", "hello")), a.chatList);
        TestSupport.waitFor(() -> !b.chatList.isEmpty());
        assertEquals(Collections.singletonList(new LTChat("partner", "hello")), b.chatList);

        b.binding.messageInput.setText("hi");
        b.binding.sendButton.performClick();
        TestSupport.waitFor(() -> a.chatList.size() == 2);
        assertEquals(new LTChat("partner", "hi"), a.chatList.get(1));

        // Calling onDecision with true ends a's side. b then loses its connection, shows
        // partner_left and brings back its Start layout.
        a.onDecision(true);
        TestSupport.waitFor(() -> !b.isConnected);
        assertEquals(string(R.string.partner_left), ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, b.binding.startLayout.getVisibility());
    }

    @Test
    public void emptyInputShowsTheToastAndSendsNothing() throws Exception {
        LTChatActivity a = chat();
        a.binding.sendButton.performClick();
        assertEquals(string(R.string.message), ShadowToast.getTextOfLatestToast());
        assertTrue(a.chatList.isEmpty());
    }

    @Test
    public void noPartnerWithinTenSecondsEndsTheAttempt() throws Exception {
        LTChatActivity a = chat();
        a.binding.startButton.performClick();
        assertTrue(a.isConnecting);
        // A second tap while still connecting only shows the connecting toast.
        a.binding.startButton.performClick();
        assertEquals(string(R.string.connecting), ShadowToast.getTextOfLatestToast());
        // waitFor moves the looper clock 50 ms a step, for up to 15 s of real time, until the
        // attempt's own timeout ends it.
        TestSupport.waitFor(() -> !a.isConnecting);
        assertFalse(a.isConnected);
        assertEquals(string(R.string.no_partner), ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, a.binding.startLayout.getVisibility());
    }

    @Test
    public void confirmedExitOpensEndWithTheSessionTime() throws Exception {
        LTChatActivity[] pair = TestSupport.pairedChats();
        LTChatActivity a = pair[0];
        LTChatActivity b = pair[1];
        // currentSession is on the elapsedRealtime clock, which the looper steps in waitFor
        // advance, so at least 2000 ms of that clock pass before End is tapped.
        long start = a.currentSession;
        TestSupport.waitFor(() -> android.os.SystemClock.elapsedRealtime() - start >= 2000);

        a.binding.endButton.performClick();
        assertTrue(a.ltConfirmDialog.isShowing());
        a.ltConfirmDialog.findViewById(R.id.confirm_button).performClick();
        Intent end = TestSupport.nextStarted();
        assertEquals(LTEndActivity.class.getName(), end.getComponent().getClassName());
        // A text chat reports type 2. The session time must fall in 2000–2999 ms: the wait above
        // plus less than one more second.
        assertEquals(2, end.getIntExtra("ltType", -1));
        long time = end.getLongExtra("ltTime", -1);
        assertTrue(String.valueOf(time), time >= 2000 && time < 3000);
        // The partner must also notice the exit.
        TestSupport.waitFor(() -> !b.isConnected);
    }
}
