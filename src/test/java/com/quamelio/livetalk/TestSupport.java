package com.quamelio.livetalk;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.google.gson.JsonObject;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.time.Duration;
import java.util.Collection;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import servers.ConfigServer;
import unnamed.AdConfig;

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

    /** Starts the config server serving [config] for this app and points the app at it. */
    static ConfigServer serve(JsonObject config) throws Exception {
        JsonObject configs = new JsonObject();
        if (config != null) configs.add("com.quamelio.livetalk", config);
        ConfigServer server = new ConfigServer(0, configs);
        System.setProperty("config.url", "http://127.0.0.1:" + server.port() + "/");
        return server;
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

    /** Runs the main looper, its clock moving 50 ms a step, until [done] holds (at most 15 s of real time). */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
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
