package com.dralatec.traceback.ads;

import android.app.Activity;
import android.os.Bundle;

import com.dralatec.traceback.LocalEvent;

import java.lang.ref.WeakReference;
import java.util.Arrays;

import org.json.JSONObject;

/**
 * Receives the SDK's local events once the session has started, with the settings of the remote config, and
 * follows the activity in front; it logs each event it gets with that activity.
 */
final class EventReceiver extends LocalEvent implements AppForegroundCallbacks {
    private final JSONObject settings;
    private WeakReference<Activity> activity = new WeakReference<>(null);

    EventReceiver(JSONObject settings) {
        this.settings = settings;
    }

    final synchronized void setActivity(Activity current) {
        activity = new WeakReference<>(current);
    }

    @Override
    public void onEvent(JSONObject data, Object... args) {
        TraceLog.debug(EventReceiver.class.getSimpleName(), activity.get() + " " + data + " " + Arrays.toString(args)
                + " " + settings);
    }

    @Override
    public void onActivityResumed(Activity current) {
        setActivity(current);
    }

    @Override
    public void onAppReturnedToForeground(Activity current) {
    }

    @Override
    public void onAppSentToBackground(Activity current) {
    }

    @Override
    public void onActivityCreated(Activity current, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity current) {
    }

    @Override
    public void onActivityPaused(Activity current) {
    }

    @Override
    public void onActivityStopped(Activity current) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity current, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity current) {
    }
}
