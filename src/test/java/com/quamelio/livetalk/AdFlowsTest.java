/*
 * Robolectric tests that run the app's ad flows against a local config server, plus a signaling
 * server where chats must pair. Each test builds a config from ads(), edits ad unit keys and
 * per-slot order and fallback values, loads or serves it, and drives activities. It then checks
 * the recorded analytics events, strings such as "ad_response Google Splash Open false" that name
 * the step, network, screen, format and outcome. The server fields are shared state that tearDown
 * stops after each test.
 */
package com.quamelio.livetalk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.facebook.ads.AdView;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import servers.ConfigServer;
import servers.SignalingServer;
import unnamed.AnalyticsHelper;
import unnamed.BaseAdActivity;
import unnamed.NativeAdManager;

@RunWith(RobolectricTestRunner.class)
public class AdFlowsTest {
    private ConfigServer server;
    private SignalingServer signaling;

    /**
     * Either server stays null when a test never started it, hence the null checks.
     */
    @After
    public void tearDown() throws Exception {
        if (server != null) server.stop();
        if (signaling != null) signaling.stop(1000);
    }

    /** Ads on; every setup screen off, so the splash goes to Select. */
    private static JsonObject ads() throws Exception {
        return TestSupport.config(c -> TestSupport.set(c, "screen", 0, 0, 0, 0, 0, 0));
    }

    private static String started() throws InterruptedException {
        return TestSupport.nextStarted().getComponent().getClassName();
    }

    /**
     * Drops every event whose text contains "Full", leaving the inline ad events of a screen's
     * frame.
     */
    private static List<String> inlineEvents() {
        return TestSupport.events().stream().filter(e -> !e.contains("Full")).collect(Collectors.toList());
    }

    /** Runs the splash on [config] with no preference set, until it has moved on. */
    private void splash(JsonObject config) throws Exception {
        // The previous server is stopped first because this helper runs several times in one test.
        if (server != null) server.stop();
        server = TestSupport.serve(config);
        // Resetting the config, the events and both native-ad flag lists keeps a run from seeing
        // what an earlier run loaded or recorded.
        TestSupport.resetAdConfig();
        AnalyticsHelper.getAnalytics().events.clear();
        Collections.fill(NativeAdManager.INSTANCE.getReadyFlags(), false);
        Collections.fill(NativeAdManager.INSTANCE.getPendingFlags(), false);
        Robolectric.buildActivity(LTSplashActivity.class).setup();
        // Polls until closeFullScreenAd succeeds, so the splash's full-screen ad is dismissed
        // before the route is checked.
        TestSupport.waitFor(TestSupport::closeFullScreenAd);
        assertEquals(LTSelectActivity.class.getName(), started());
    }

    @Test
    public void splashShowsItsAdThenMovesOn() throws Exception {
        JsonObject config = ads();
        TestSupport.set(config, "open0", "open0-a");
        splash(config);
        List<String> events = TestSupport.events();
        // Passing the whole event list as the message shows what was recorded when the order check
        // fails.
        assertTrue(events.toString(), events.indexOf("ad_show Google Splash Open ") < events.indexOf("ad_dismiss Google Splash Open "));
    }

    @Test
    public void failingSplashTypeFallsToTheSecondaryThenMovesOn() throws Exception {
        JsonObject config = ads();
        // The splash slot's first type is pointed at a failing open unit and its fallback at a
        // working Meta full-screen unit. The events must then show the failed Google response, the
        // good Meta response and its dismissal.
        TestSupport.setAt(config, "order", 0, 2);
        TestSupport.setAt(config, "fall", 0, 1);
        TestSupport.set(config, "open0", "fail-open");
        TestSupport.set(config, "full2", "meta-full-a");
        splash(config);
        assertTrue(TestSupport.events().containsAll(Arrays.asList("ad_response Google Splash Open false",
                "ad_response Meta Splash Full true", "ad_dismiss Meta Splash Full ")));

        // In the second round the fallback unit fails too. The splash is launched directly rather
        // than through splash(), which waits to close an ad, and it must still reach Select.
        TestSupport.set(config, "full2", "fail-meta");
        server.stop();
        server = TestSupport.serve(config);
        TestSupport.resetAdConfig();
        Robolectric.buildActivity(LTSplashActivity.class).setup();
        assertEquals(LTSelectActivity.class.getName(), started());
        assertTrue(TestSupport.events().contains("ad_response Meta Splash Full false"));
    }

    @Test
    public void inlineAdFallsBackOnceToTheSecondaryType() throws Exception {
        JsonObject config = ads();
        // On this config slot 4 requests a Google native ad, whose unit is made to fail, and then
        // falls back to a Meta banner.
        TestSupport.setAt(config, "order", 4, 0);
        TestSupport.setAt(config, "fall", 4, 5);
        TestSupport.setAt(config, "size", 4, 0);
        TestSupport.set(config, "native3", "fail-native");
        TestSupport.load(config);
        LTGenderActivity gender = Robolectric.buildActivity(LTGenderActivity.class).setup().get();
        // The Meta banner is an AdView; waiting for the wait dialog to close as well means the
        // screen has finished loading.
        TestSupport.waitFor(() -> gender.binding.adFrame.getChildAt(0) instanceof AdView && !gender.waitDialog.isShowing());
        assertEquals(Arrays.asList("ad_request Google Gender Native ", "ad_response Google Gender Native false",
                "ad_request Meta Gender Banner ", "ad_response Meta Gender Banner true"), inlineEvents());

        TestSupport.set(config, "banner5", "fail-banner");
        TestSupport.load(config);
        LTGenderActivity again = Robolectric.buildActivity(LTGenderActivity.class).setup().get();
        TestSupport.waitFor(() -> !again.waitDialog.isShowing());
        TestSupport.waitFor(() -> TestSupport.events().contains("ad_response Meta Gender Banner false"));
        // Four events again, one request and one response for each of the two types, so after the
        // fallback fails nothing further is requested.
        assertEquals(4, inlineEvents().size());
    }

    /** A screen that shows its inline ad without the wait dialog. */
    public static class NoWaitScreen extends BaseAdActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            FrameLayout frame = new FrameLayout(this);
            setContentView(frame);
            activity = this;
            showWaitDialog(false);
            showAdInFrame(4, frame, false, 0);
        }
    }

    @Test
    public void aScreenWithoutTheWaitDialogTakesAnInlineTypeOfNone() throws Exception {
        JsonObject config = ads();
        // Type 9 for slot 4 is expected to request nothing: the frame stays empty and no inline
        // event is recorded.
        TestSupport.setAt(config, "order", 4, 9);
        TestSupport.load(config);
        NoWaitScreen screen = Robolectric.buildActivity(NoWaitScreen.class).setup().get();
        assertEquals(0, screen.adFrame.getChildCount());
        assertTrue(inlineEvents().toString(), inlineEvents().isEmpty());
    }

    @Test
    public void leavingAScreenShowsItsFullScreenAdThenOpensTheNextScreen() throws Exception {
        JsonObject config = ads();
        // Only the gender and age screens are on, so after its ad Gender hands on to Age; slot 5
        // gets a Google full-screen ad.
        TestSupport.set(config, "screen", 0, 0, 1, 1, 0, 0);
        TestSupport.setAt(config, "order", 5, 0);
        TestSupport.load(config);
        LTGenderActivity gender = Robolectric.buildActivity(LTGenderActivity.class).setup().get();
        ((RadioButton) gender.binding.choices.getChildAt(1)).setChecked(true);
        gender.binding.next.performClick();
        TestSupport.waitFor(() -> TestSupport.events().contains("ad_show Google Gender Full "));
        // While the ad is showing Gender has started nothing; the next screen opens only after the
        // ad is closed.
        assertNull(org.robolectric.Shadows.shadowOf(gender).getNextStartedActivity());
        TestSupport.waitFor(TestSupport::closeFullScreenAd);
        assertEquals(LTAgeActivity.class.getName(), started());
        assertTrue(gender.isFinishing());
    }

    /**
     * Title texts of the native ads the chats show. A chat whose native frame holds no view with
     * R.id.title adds nothing, so the list can hold fewer titles than chats.
     */
    private static List<String> nativeTitles(LTChatActivity... chats) {
        List<String> titles = new ArrayList<>();
        for (LTChatActivity chat : chats) {
            TextView title = chat.binding.nativeFrame.findViewById(R.id.title);
            if (title != null) titles.add(title.getText().toString());
        }
        return titles;
    }

    @Test
    public void splashPreloadsANativeAdAsTheConfigSaysAndAPairedTextChatShowsIt() throws Exception {
        signaling = TestSupport.signaling();
        JsonObject config = ads();
        splash(config);
        assertTrue(TestSupport.events().contains("ad_request Meta Preload Native "));
        // The splash sends its preload request, and the test waits for ready flag 0 before pairing
        // the chats.
        TestSupport.waitFor(() -> NativeAdManager.INSTANCE.getReadyFlags().get(0));
        LTChatActivity[] pair = TestSupport.pairedChats();
        assertTrue(nativeTitles(pair).toString(), nativeTitles(pair).contains("Advertiser meta-banner-native-a"));
        // Flag 0 is false again once a chat has shown the preloaded ad.
        assertFalse(NativeAdManager.INSTANCE.getReadyFlags().get(0));

        config.addProperty("preload", false);
        splash(config);
        pair = TestSupport.pairedChats();
        // With preload off, neither chat's native frame gets a view and no Preload event is
        // recorded.
        assertEquals(0, pair[0].binding.nativeFrame.getChildCount() + pair[1].binding.nativeFrame.getChildCount());
        assertTrue(TestSupport.events().stream().noneMatch(e -> e.contains("Preload")));

        config.addProperty("preload", true);
        TestSupport.set(config, "native5", "fail-native");
        // With preload on but its unit failing, the request is still made, and flag 0 ends neither
        // pending nor ready.
        splash(config);
        assertTrue(TestSupport.events().contains("ad_request Meta Preload Native "));
        assertFalse(NativeAdManager.INSTANCE.getPendingFlags().get(0) || NativeAdManager.INSTANCE.getReadyFlags().get(0));
    }

    @Test
    public void miniAdIsLoadedFromTheMiniUnitsAndHeld() throws Exception {
        TestSupport.load(ads());
        LTSelectActivity select = Robolectric.buildActivity(LTSelectActivity.class).setup().get();
        // Select loads an app-open ad from the mini unit and holds it in getMiniAds().appOpenAd.
        TestSupport.waitFor(() -> select.getMiniAds().appOpenAd != null);
        assertTrue(TestSupport.events().contains("ad_response Google Mini Open true"));

        JsonObject failing = ads();
        // With the mini unit failing, a failed response is recorded and no ad is held.
        TestSupport.set(failing, "mini", "fail-mini");
        TestSupport.load(failing);
        LTSelectActivity other = Robolectric.buildActivity(LTSelectActivity.class).setup().get();
        TestSupport.waitFor(() -> TestSupport.events().contains("ad_response Google Mini Open false"));
        assertNull(other.getMiniAds().appOpenAd);
    }
}
