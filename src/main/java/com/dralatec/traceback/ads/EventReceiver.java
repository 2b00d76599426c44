package com.dralatec.traceback.ads;

import android.app.Activity;
import android.os.Bundle;

import com.dralatec.traceback.LocalEvent;

import java.lang.ref.WeakReference;
import java.util.Arrays;

import org.json.JSONObject;

/**
 * Receives the SDK's local events once the session has started, with the settings of the remote config, and
 * follows the activity in front; it logs each event it gets with that activity and lists it on the live events
 * panel, which the activity in front carries while the live events log is on and the SDK is not shut down.
 */
final class EventReceiver extends LocalEvent implements AppForegroundCallbacks {
    private final JSONObject settings;
    private WeakReference<Activity> activity = new WeakReference<>(null);
    private final ReportDialog panel;

    EventReceiver(JSONObject settings) {
        this.settings = settings;
        panel = new ReportDialog(settings);
    }

    final synchronized void setActivity(final Activity current) {
        activity = new WeakReference<>(current);
        final TracebackSdk sdk = TracebackSdk.getInstance();
        ThreadUtils.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                if (sdk.hasActiveConnection() && !sdk.isStarted()) {
                    panel.attach(current);
                } else {
                    panel.detach(current);
                }
            }
        });
    }

    @Override
    public void onEvent(JSONObject data, Object... args) {
        TraceLog.debug(EventReceiver.class.getSimpleName(), activity.get() + " " + data + " " + Arrays.toString(args)
                + " " + settings);
        panel.display(data);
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
        panel.detach(current);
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
