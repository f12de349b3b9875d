package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for Firebase Analytics (com.google.firebase.analytics.FirebaseAnalytics), which no
 * registry serves: events are recorded in memory (name and parameters) and written to the log;
 * nothing is sent anywhere.
 */
public final class FirebaseAnalytics {
    private static final String TAG = "FirebaseAnalytics";
    private static FirebaseAnalytics instance;

    private final List<Event> events = new ArrayList<>();
    private final Map<String, String> userProperties = new HashMap<>();
    private boolean collectionEnabled = true;

    /** One recorded event. */
    public static final class Event {
        public final String name;
        public final Bundle params;

        Event(String name, Bundle params) {
            this.name = name;
            this.params = params;
        }
    }

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void setUserProperty(String name, String value) {
        userProperties.put(name, value);
        Log.i(TAG, "user property " + name + "=" + value);
    }

    public void setAnalyticsCollectionEnabled(boolean enabled) {
        collectionEnabled = enabled;
    }

    /** Records the event unless collection is turned off. */
    public void logEvent(String name, Bundle params) {
        if (!collectionEnabled) {
            return;
        }
        synchronized (events) {
            events.add(new Event(name, params == null ? null : new Bundle(params)));
        }
        Log.i(TAG, "event " + name + (params == null ? "" : " " + params));
    }

    /** The events recorded so far, oldest first. */
    public List<Event> getEvents() {
        synchronized (events) {
            return new ArrayList<>(events);
        }
    }
}
