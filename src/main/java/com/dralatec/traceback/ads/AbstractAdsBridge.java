package com.dralatec.traceback.ads;

import android.os.Handler;
import android.os.Looper;

import com.dralatec.traceback.IAgent;
import com.dralatec.traceback.SafeRunnable;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * The base of the SDK's ad listeners, as far as the script runtime uses it: work on the connector thread of its
 * {@link IAgent}, and the trackers of web views in activities, web views in window view trees and views in
 * activities that it installs, each as a pair of callbacks: one for the connector thread, one for the calling
 * thread. (Handing the trackers to the view and web view hooks belongs to the hooks layer.)
 */
public abstract class AbstractAdsBridge {
    private final List<Object[]> activityAdHandlers = new ArrayList<>();
    private final List<Object[]> windowViewAdHandlers = new ArrayList<>();
    private final List<Object[]> viewAdsHandlers = new ArrayList<>();

    /** The agent that the connector was created with. */
    public abstract IAgent getAgent();

    /** Sends an event with its arguments to the connector. */
    public abstract void sendEvent(String eventName, List<Object> args);

    /** Always queues the task on the connector thread. */
    public final void postOnConnectorThread(SafeRunnable task) {
        getAgent().getConnectorHandler().post(task);
    }

    /** Runs the task now when on the connector thread, otherwise queues it there. */
    public final void runOnConnectorThread(SafeRunnable task) {
        Handler handler = getAgent().getConnectorHandler();
        if (Looper.myLooper() == handler.getLooper()) {
            task.run();
        } else {
            handler.post(task);
        }
    }

    public final void setupActivityAdHandler(JSONObject params, WebViewCallbackAdapter onConnectorThread,
                                             WebViewCallbackAdapter onCallingThread) {
        activityAdHandlers.add(new Object[]{params, onConnectorThread, onCallingThread});
    }

    public final void setupWindowViewAdHandler(JSONObject params, WebViewEventAdapter onConnectorThread,
                                               WebViewEventAdapter onCallingThread) {
        windowViewAdHandlers.add(new Object[]{params, onConnectorThread, onCallingThread});
    }

    public final void setupViewAdsHandler(JSONObject params, ViewEventAdapter onConnectorThread,
                                          ViewEventAdapter onCallingThread) {
        setupViewAdsHandler(params, onConnectorThread, onCallingThread, null);
    }

    /** Like the three-argument form, for the views that the filter accepts. */
    public final void setupViewAdsHandler(JSONObject params, ViewEventAdapter onConnectorThread,
                                          ViewEventAdapter onCallingThread, Listener filter) {
        viewAdsHandlers.add(new Object[]{params, onConnectorThread, onCallingThread, filter});
    }

    public final void clearActivityAdHandlers() {
        activityAdHandlers.clear();
    }

    public final void clearWindowViewAdHandlers() {
        windowViewAdHandlers.clear();
    }

    public final void clearViewAdsHandlers() {
        viewAdsHandlers.clear();
    }
}
