package com.quamelio.livetalk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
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

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import servers.ConfigServer;
import unnamed.NativeAdManager;

@RunWith(RobolectricTestRunner.class)
public class AdFlowsTest {
    private ConfigServer server;

    @After
    public void tearDown() {
        if (server != null) server.stop();
    }

    /** Ads on; every setup screen off, so the splash goes to Select. */
    private static JsonObject ads() throws Exception {
        return TestSupport.config(c -> TestSupport.set(c, "screen", 0, 0, 0, 0, 0, 0));
    }

    private static String started() throws InterruptedException {
        return TestSupport.nextStarted().getComponent().getClassName();
    }

    private static List<String> inlineEvents() {
        return TestSupport.events().stream().filter(e -> !e.contains("Full")).collect(Collectors.toList());
    }

    @Test
    public void splashShowsItsAdThenMovesOn() throws Exception {
        JsonObject config = ads();
        TestSupport.set(config, "open0", "open0-a");
        server = TestSupport.serve(config);
        Robolectric.buildActivity(LTSplashActivity.class).setup();
        TestSupport.waitFor(TestSupport::closeFullScreenAd);
        assertEquals(LTSelectActivity.class.getName(), started());
        List<String> events = TestSupport.events();
        assertTrue(events.toString(), events.indexOf("ad_show Google Splash Open ") < events.indexOf("ad_dismiss Google Splash Open "));
    }

    @Test
    public void failingSplashTypeFallsToTheSecondaryThenMovesOn() throws Exception {
        JsonObject config = ads();
        TestSupport.setAt(config, "order", 0, 2);
        TestSupport.setAt(config, "fall", 0, 1);
        TestSupport.set(config, "open0", "fail-open");
        TestSupport.set(config, "full2", "meta-full-a");
        server = TestSupport.serve(config);
        TestSupport.resetAdConfig();
        Robolectric.buildActivity(LTSplashActivity.class).setup();
        TestSupport.waitFor(TestSupport::closeFullScreenAd);
        assertEquals(LTSelectActivity.class.getName(), started());
        assertTrue(TestSupport.events().containsAll(Arrays.asList("ad_response Google Splash Open false",
                "ad_response Meta Splash Full true", "ad_dismiss Meta Splash Full ")));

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
        TestSupport.setAt(config, "order", 4, 0);
        TestSupport.setAt(config, "fall", 4, 5);
        TestSupport.setAt(config, "size", 4, 0);
        TestSupport.set(config, "native3", "fail-native");
        TestSupport.load(config);
        LTGenderActivity gender = Robolectric.buildActivity(LTGenderActivity.class).setup().get();
        TestSupport.waitFor(() -> gender.binding.adFrame.getChildAt(0) instanceof AdView && !gender.waitDialog.isShowing());
        assertEquals(Arrays.asList("ad_request Google Gender Native ", "ad_response Google Gender Native false",
                "ad_request Meta Gender Banner ", "ad_response Meta Gender Banner true"), inlineEvents());

        TestSupport.set(config, "banner5", "fail-banner");
        TestSupport.load(config);
        LTGenderActivity again = Robolectric.buildActivity(LTGenderActivity.class).setup().get();
        TestSupport.waitFor(() -> !again.waitDialog.isShowing());
        TestSupport.waitFor(() -> TestSupport.events().contains("ad_response Meta Gender Banner false"));
        assertEquals(4, inlineEvents().size());
    }

    @Test
    public void leavingAScreenShowsItsFullScreenAdThenOpensTheNextScreen() throws Exception {
        JsonObject config = ads();
        TestSupport.set(config, "screen", 0, 0, 1, 1, 0, 0);
        TestSupport.setAt(config, "order", 5, 0);
        TestSupport.load(config);
        LTGenderActivity gender = Robolectric.buildActivity(LTGenderActivity.class).setup().get();
        ((RadioButton) gender.binding.choices.getChildAt(1)).setChecked(true);
        gender.binding.next.performClick();
        TestSupport.waitFor(() -> TestSupport.events().contains("ad_show Google Gender Full "));
        assertNull(org.robolectric.Shadows.shadowOf(gender).getNextStartedActivity());
        TestSupport.waitFor(TestSupport::closeFullScreenAd);
        assertEquals(LTAgeActivity.class.getName(), started());
        assertTrue(gender.isFinishing());
    }

    @Test
    public void nativePreloadShowsInAFrameAndAFailedOneFreesItsSlot() throws Exception {
        JsonObject config = ads();
        TestSupport.setAt(config, "order1", 12, 1);
        TestSupport.load(config);
        LTSelectActivity host = Robolectric.buildActivity(LTSelectActivity.class).setup().get();
        FrameLayout frame = new FrameLayout(host);
        host.binding.getRoot().addView(frame, new ViewGroup.LayoutParams(0, 0));
        NativeAdManager.INSTANCE.setBigLayoutEnabled(true);
        NativeAdManager.INSTANCE.setBigAdEnabled(true, host);
        TestSupport.waitFor(() -> NativeAdManager.INSTANCE.getReadyFlags().get(0));
        NativeAdManager.INSTANCE.showNativeAd(host, frame);
        TextView title = frame.findViewById(R.id.title);
        assertEquals("Advertiser meta-native-a", title.getText().toString());
        assertFalse(NativeAdManager.INSTANCE.getReadyFlags().get(0));

        TestSupport.set(config, "native2", "fail-native");
        TestSupport.load(config);
        NativeAdManager.INSTANCE.setBigAdEnabled(true, host);
        assertTrue(NativeAdManager.INSTANCE.getPendingFlags().get(0));
        TestSupport.waitFor(() -> !NativeAdManager.INSTANCE.getPendingFlags().get(0));
        assertFalse(NativeAdManager.INSTANCE.getReadyFlags().get(0));
    }

    @Test
    public void miniAdIsLoadedFromTheMiniUnitsAndHeld() throws Exception {
        TestSupport.load(ads());
        LTSelectActivity select = Robolectric.buildActivity(LTSelectActivity.class).setup().get();
        TestSupport.waitFor(() -> select.getMiniAds().appOpenAd != null);
        assertTrue(TestSupport.events().contains("ad_response Google Mini Open true"));

        JsonObject failing = ads();
        TestSupport.set(failing, "mini", "fail-mini");
        TestSupport.load(failing);
        LTSelectActivity other = Robolectric.buildActivity(LTSelectActivity.class).setup().get();
        TestSupport.waitFor(() -> TestSupport.events().contains("ad_response Google Mini Open false"));
        assertNull(other.getMiniAds().appOpenAd);
    }
}
