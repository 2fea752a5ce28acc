/*
 * Stand-in for Firebase Analytics (not the real SDK): records each logged event (its name and
 * parameters) in memory, in order, instead of sending it.
 */
package com.google.firebase.analytics;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public final class FirebaseAnalytics {
    /** The events logged so far. */
    public final List<Event> events = new ArrayList<>();

    /** Logs an event with its parameters. */
    public synchronized void logEvent(String name, Bundle params) {
        events.add(new Event(name, params == null ? new Bundle() : new Bundle(params)));
    }

    public static final class Event {
        public final String name;
        public final Bundle params;

        Event(String name, Bundle params) {
            this.name = name;
            this.params = params;
        }

        @Override
        public String toString() {
            return name + params;
        }
    }
}
