package com.quamelio.livetalk;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import servers.ConfigServer;
import servers.SignalingServer;
import unnamed.AdConfig;
import unnamed.AnalyticsHelper;

/** Shared by the app's tests: the config server, a clean AdConfig, and waiting on the main looper. */
final class TestSupport {
    private TestSupport() {
    }

    /** The data file's config for this app, changed by [edit]. */
    static JsonObject config(Consumer<JsonObject> edit) throws Exception {
        JsonObject config = ConfigServer.readConfigs(ConfigServer.DATA_FILE).getAsJsonObject("com.quamelio.livetalk");
        edit.accept(config);
        return config;
    }

    static void set(JsonObject config, String name, Object... values) {
        com.google.gson.JsonArray array = new com.google.gson.JsonArray();
        for (Object value : values) array.add(new com.google.gson.JsonPrimitive(value.toString()));
        config.add(name, array);
    }

    /** Sets entry [index] of the number list [name]. */
    static void setAt(JsonObject config, String name, int index, int value) {
        config.getAsJsonArray(name).set(index, new com.google.gson.JsonPrimitive(value));
    }

    /** Starts the config server serving [config] for this app and points the app at it. */
    static ConfigServer serve(JsonObject config) throws Exception {
        JsonObject configs = new JsonObject();
        if (config != null) configs.add("com.quamelio.livetalk", config);
        ConfigServer server = new ConfigServer(0, configs);
        System.setProperty("config.url", "http://127.0.0.1:" + server.port() + "/");
        return server;
    }

    /** Starts the signaling server on a free port and points the app at it. */
    static SignalingServer signaling() throws Exception {
        SignalingServer server = SignalingServer.start(0);
        System.setProperty("signaling.url", "ws://127.0.0.1:" + server.getPort() + "/");
        return server;
    }

    /** Two text chats that tapped Start and were paired. */
    static LTChatActivity[] pairedChats() throws InterruptedException {
        LTChatActivity a = Robolectric.buildActivity(LTChatActivity.class).setup().get();
        LTChatActivity b = Robolectric.buildActivity(LTChatActivity.class).setup().get();
        a.binding.startButton.performClick();
        b.binding.startButton.performClick();
        waitFor(() -> a.isConnected && b.isConnected);
        return new LTChatActivity[]{a, b};
    }

    /** Loads [config] as a fetched one is, without the server. */
    static void load(JsonObject config) throws Exception {
        resetAdConfig();
        AdConfig.ltAd = new Gson().fromJson(config, LTAd.class);
        AdConfig.ltAdLoaded = true;
        AdConfig.status = AdConfig.ltAd.getStatus();
        AnalyticsHelper.getAnalytics().events.clear();
    }

    /** The names of the analytics events logged so far, each with its network, screen, format and detail. */
    static List<String> events() {
        List<String> events = new ArrayList<>();
        for (FirebaseAnalytics.Event event : AnalyticsHelper.getAnalytics().events) {
            events.add(event.name + " " + event.params.getString("network") + " " + event.params.getString("screen") + " "
                    + event.params.getString("format") + " " + event.params.getString("details"));
        }
        return events;
    }

    /** Clicks Close on the full-screen ad that the ad stand-ins show, if one is up; returns whether one was. */
    static boolean closeFullScreenAd() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) return false;
        ViewGroup layout = (ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        View close = layout.getChildAt(layout.getChildCount() - 1);
        if (!(close instanceof Button) || !"Close".contentEquals(((Button) close).getText())) return false;
        close.performClick();
        return true;
    }

    /** Puts AdConfig back as a new process has it. */
    static void resetAdConfig() throws Exception {
        for (Field field : AdConfig.class.getDeclaredFields()) {
            if (!Modifier.isStatic(field.getModifiers())) continue;
            field.setAccessible(true);
            Object value = field.get(null);
            if (value instanceof Collection) {
                ((Collection<?>) value).clear();
            } else if (field.getType() == boolean.class) {
                field.setBoolean(null, false);
            } else if (field.getType() == int.class) {
                field.setInt(null, 0);
            } else if (field.getType() == LTAd.class) {
                field.set(null, null);
            } else if (value != null) {
                for (Field inner : value.getClass().getDeclaredFields()) {
                    inner.setAccessible(true);
                    if (inner.getType() == int.class) inner.setInt(value, 0);
                    else ((Collection<?>) inner.get(value)).clear();
                }
            }
        }
    }

    /** Runs the main looper, its clock moving 50 ms a step, until [done] holds (at most 15 s of real time, on the monotonic clock). */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        long start = System.nanoTime();
        while (!done.getAsBoolean()) {
            if (System.nanoTime() - start > 15_000_000_000L) throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(5);
        }
    }

    /** Waits for the next Activity the app starts, and takes it off the list. */
    static Intent nextStarted() throws InterruptedException {
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
