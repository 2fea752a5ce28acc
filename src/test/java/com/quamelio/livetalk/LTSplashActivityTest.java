/*
 * Robolectric tests of the splash's config handling. The splash fetches the ad config from a local
 * server, applies it to AdConfig's static fields, caches its JSON under "ltAds", posts an
 * AdsLoadedEvent on EventBus, and routes to the first setup screen that is on and not yet done. A
 * failed request falls back to the cached config, and an "ltLink" extra opens that link instead.
 * setUp resets the ad config before each test.
 */
package com.quamelio.livetalk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import androidx.preference.PreferenceManager;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import servers.ConfigServer;
import unnamed.AdConfig;
import unnamed.AdsLoadedEvent;

@RunWith(RobolectricTestRunner.class)
public class LTSplashActivityTest {
    private ConfigServer server;
    private int loadedEvents;

    @Before
    public void setUp() throws Exception {
        TestSupport.resetAdConfig();
    }

    @After
    public void tearDown() {
        if (server != null) server.stop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onAdsLoaded(AdsLoadedEvent event) {
        loadedEvents++;
    }

    /**
     * status false turns ads off, so routing is tested on its own. The screen values are one
     * on/off flag per setup screen, in routing order.
     */
    private static JsonObject noAds(Object... screens) throws Exception {
        return TestSupport.config(c -> {
            c.addProperty("status", false);
            c.addProperty("splash", 300);
            TestSupport.set(c, "screen", screens);
        });
    }

    private static ActivityController<LTSplashActivity> launch() {
        return Robolectric.buildActivity(LTSplashActivity.class).setup();
    }

    private static SharedPreferences cache() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("ltAds", Context.MODE_PRIVATE);
    }

    @Test
    public void fetchedConfigIsAppliedCachedAndRoutesToTheFirstEnabledScreen() throws Exception {
        EventBus.getDefault().register(this);
        // Flags 0,0,1,1,0,1: screen 2 is the first that is on, which is Gender, and vCount is 3,
        // one per flag that is set.
        server = TestSupport.serve(noAds(0, 0, 1, 1, 0, 1));
        launch();
        assertEquals(LTGenderActivity.class.getName(), TestSupport.nextStarted().getComponent().getClassName());
        assertTrue(AdConfig.ltAdLoaded);
        assertEquals(3, AdConfig.vCount);
        // The cached string decodes to the same LTAd that was applied, and exactly one
        // AdsLoadedEvent was posted.
        assertEquals(AdConfig.ltAd, new Gson().fromJson(cache().getString("ltAds", null), LTAd.class));
        assertEquals(1, loadedEvents);
    }

    @Test
    public void routingSkipsDoneAndDisabledScreensInOrder() throws Exception {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        // Worked case: with flags 1,0,1,0,1,1 and start and gender done, screen 0 is done, 1 is
        // off, 2 is done and 3 is off, so screen 4, Relationship, opens.
        prefs.edit().putBoolean("start", true).putBoolean("gender", true).apply();
        server = TestSupport.serve(noAds(1, 0, 1, 0, 1, 1));
        launch();
        assertEquals(LTRelationshipActivity.class.getName(), TestSupport.nextStarted().getComponent().getClassName());
    }

    @Test
    public void unknownAppTurnsAdsOffAndGoesToSelect() throws Exception {
        // The cache holds a config with every screen on. Yet when the server answers with no
        // config, ads end up off and routing goes to Select, not to the first cached screen.
        cache().edit().putString("ltAds", new Gson().toJson(new Gson().fromJson(noAds(1, 1, 1, 1, 1, 1), LTAd.class))).apply();
        server = TestSupport.serve(null);
        launch();
        assertEquals(LTSelectActivity.class.getName(), TestSupport.nextStarted().getComponent().getClassName());
        assertFalse(AdConfig.ltAdLoaded);
        assertFalse(AdConfig.status);
    }

    @Test
    public void failedRequestUsesTheCachedConfigOrMovesOn() throws Exception {
        // Port 1 on loopback refuses connections, so the request fails; with nothing cached, the
        // splash moves on to Select.
        System.setProperty("config.url", "http://127.0.0.1:1/");
        launch();
        assertEquals(LTSelectActivity.class.getName(), TestSupport.nextStarted().getComponent().getClassName());
        assertFalse(AdConfig.ltAdLoaded);

        // With a cached config whose only screen that is on is Login, the failed request falls
        // back to that config.
        cache().edit().putString("ltAds", new Gson().toJson(new Gson().fromJson(noAds(0, 1, 0, 0, 0, 0), LTAd.class))).apply();
        launch();
        assertEquals(LTLoginActivity.class.getName(), TestSupport.nextStarted().getComponent().getClassName());
        assertTrue(AdConfig.ltAdLoaded);
    }

    @Test
    public void linkExtraOpensTheLinkInstead() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LTSplashActivity.class).putExtra("ltLink", "https://example.org/x");
        LTSplashActivity splash = Robolectric.buildActivity(LTSplashActivity.class, intent).setup().get();
        // The splash opens the link with an ACTION_VIEW intent and finishes.
        Intent opened = TestSupport.nextStarted();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(Uri.parse("https://example.org/x"), opened.getData());
        assertTrue(splash.isFinishing());
    }
}
