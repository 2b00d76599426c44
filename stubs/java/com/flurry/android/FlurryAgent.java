/*
 * Stand-in for the Flurry analytics agent, with only the members that the activity calls.
 * It keeps the events it is given, with their parameters, and logs them; a session started
 * within the continue-session time after the last one ended continues that session.
 */
package com.flurry.android;

import android.content.Context;
import android.os.SystemClock;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class FlurryAgent {
    private static final String TAG = "FlurryAgent";
    static final List<String> events = new ArrayList<>();
    static String apiKey;
    static boolean logEnabled;
    static long continueSessionMillis = 10000L;
    static int sessions;
    static boolean inSession;
    static long sessionEnded = -1;

    public static class Builder {
        private boolean logEnabled;
        private long continueSessionMillis = 10000L;

        public Builder withLogEnabled(boolean enabled) {
            logEnabled = enabled;
            return this;
        }

        public Builder withContinueSessionMillis(long millis) {
            continueSessionMillis = millis;
            return this;
        }

        public void build(Context context, String key) {
            apiKey = key;
            FlurryAgent.logEnabled = logEnabled;
            FlurryAgent.continueSessionMillis = continueSessionMillis;
            log("built with key " + key);
        }
    }

    public static void onStartSession(Context context) {
        if (apiKey == null || inSession) return;
        inSession = true;
        if (sessionEnded < 0 || SystemClock.elapsedRealtime() - sessionEnded > continueSessionMillis) {
            sessions++;
            log("session " + sessions + " started");
        }
    }

    public static void onEndSession(Context context) {
        if (!inSession) return;
        inSession = false;
        sessionEnded = SystemClock.elapsedRealtime();
    }

    /**
     * Returns nothing here, where Flurry's logEvent returns a FlurryEventRecordStatus.
     */
    public static void logEvent(String eventId) {
        logEvent(eventId, new HashMap<>());
    }

    public static void logEvent(String eventId, Map<String, String> parameters) {
        if (apiKey == null) return;
        String event = eventId + " " + new TreeMap<>(parameters);
        // Events are only kept in this list and logged, never sent to Flurry's servers as the real
        // agent does.
        events.add(event);
        log("event " + event);
    }

    private static void log(String message) {
        if (logEnabled) Log.i(TAG, message);
    }
}
