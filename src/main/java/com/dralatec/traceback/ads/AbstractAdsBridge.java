package com.dralatec.traceback.ads;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.dralatec.traceback.IAgent;
import com.dralatec.traceback.SafeRunnable;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;

/**
 * The base of the SDK's ad listeners: it runs their work on the connector thread of its {@link IAgent}, swaps the
 * listeners of views and media players through the agent, and tracks web views in activities, web views in window
 * view trees and views in activities. Each tracker's events go first to a callback on the calling thread, then to a
 * second callback on the connector thread.
 */
public abstract class AbstractAdsBridge {
    private final TraceStore traceStore = new TraceStore();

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

    /**
     * Replaces the view's click listener on the main thread: clicks then reach the listener on the connector
     * thread, and the view's own listener still runs.
     */
    public final void replaceOnClickListener(View view, View.OnClickListener listener) {
        ThreadUtils.runOnMainThread(new ReplaceViewClickListenerTask(this, view, listener));
    }

    public final void replaceOnTouchListener(View view, View.OnTouchListener listener) {
        ThreadUtils.runOnMainThread(new ReplaceViewTouchListenerTask(this, view, listener));
    }

    public final void replaceOnMediaPreparedListener(MediaPlayer player, MediaPlayer.OnPreparedListener listener) {
        ThreadUtils.runOnMainThread(new ReplacePlayerPreparedListenerTask(this, player, listener));
    }

    public final void replaceOnMediaPreparedListener(View view, MediaPlayer.OnPreparedListener listener) {
        ThreadUtils.runOnMainThread(new ReplaceViewPreparedListenerTask(this, view, listener));
    }

    public final void replaceOnMediaCompletionListener(MediaPlayer player,
                                                       MediaPlayer.OnCompletionListener listener) {
        ThreadUtils.runOnMainThread(new ReplacePlayerCompletionListenerTask(this, player, listener));
    }

    public final void replaceOnMediaCompletionListener(View view, MediaPlayer.OnCompletionListener listener) {
        ThreadUtils.runOnMainThread(new ReplaceViewCompletionListenerTask(this, view, listener));
    }

    public final void replaceOnMediaInfoListener(MediaPlayer player, MediaPlayer.OnInfoListener listener) {
        ThreadUtils.runOnMainThread(new ReplacePlayerInfoListenerTask(this, player, listener));
    }

    /** Tracks the web views of the activities that the params name; their lifecycle goes out as events. */
    public final void setupActivityAdHandler(JSONObject params, WebViewCallbackAdapter onConnectorThread,
                                             WebViewCallbackAdapter onCallingThread) {
        traceStore.recordEntry(params, new ActivityEventForwarder(this, onCallingThread, onConnectorThread),
                new ActivityForegroundReporter(this));
    }

    public final void setupWindowViewAdHandler(JSONObject params, WebViewEventAdapter onConnectorThread,
                                               WebViewEventAdapter onCallingThread) {
        traceStore.recordSecond(params, new ViewEventRelay(this, onCallingThread, onConnectorThread));
    }

    public final void setupViewAdsHandler(JSONObject params, ViewEventAdapter onConnectorThread,
                                          ViewEventAdapter onCallingThread) {
        traceStore.recordThird(params, new ViewAdsEventRelay(this, onCallingThread, onConnectorThread));
    }

    /** Like the three-argument form, for the views that the filter accepts. */
    public final void setupViewAdsHandler(JSONObject params, ViewEventAdapter onConnectorThread,
                                          ViewEventAdapter onCallingThread, Listener filter) {
        traceStore.scheduleRecord(params, new ViewAdsEventRelay(this, onCallingThread, onConnectorThread), filter);
    }

    public final void clearActivityAdHandlers() {
        traceStore.flushEntries();
    }

    public final void clearWindowViewAdHandlers() {
        traceStore.flushSecondEntries();
    }

    public final void clearViewAdsHandlers() {
        traceStore.flushThirdEntries();
    }

    /** Sends a tracker's event under the event name, with its label, the tracker's config, the view and its holder. */
    static void dispatchViewEvent(AbstractAdsBridge bridge, String label, String eventName, JSONObject obj,
                                  Object view, Object holder) {
        bridge.sendEvent(eventName, Arrays.asList(label, obj, view, holder));
    }

    static void dispatchViewEventWithData(AbstractAdsBridge bridge, String label, String eventName, JSONObject obj,
                                          Object view, Object data, Object holder) {
        bridge.sendEvent(eventName, Arrays.asList(label, obj, view, data, holder));
    }

    final List<Object> activityArgs(Activity activity) {
        return Collections.<Object>singletonList(activity);
    }
}
