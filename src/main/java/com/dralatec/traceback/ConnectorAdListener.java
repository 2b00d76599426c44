package com.dralatec.traceback;

import com.dralatec.traceback.ads.AbstractAdsBridge;
import com.dralatec.traceback.ads.ThreadUtils;

import java.util.List;

import org.json.JSONObject;

/**
 * The runtime of one ad entry of a connector: the ad listener that the connector starts and stops and hands the
 * events of its ads. It works on the connector's thread, on the main thread or in an ad callback itself.
 */
public abstract class ConnectorAdListener extends AbstractAdsBridge {
    private final DralatecConnector connector;
    private JSONObject currentJson;

    protected ConnectorAdListener(DralatecConnector connector) {
        this.connector = connector;
    }

    public abstract void onConnectorStart();

    public abstract void onConnectorStop();

    /** An event of the connector's ads. */
    public abstract void broadcastEvent(String eventName, List<Object> args);

    /** Prepares an event of this listener to go out; it is the current JSON until the next one. */
    public JSONObject prepareEvent(JSONObject event) {
        currentJson = event;
        return event;
    }

    public JSONObject getCurrentJson() {
        return currentJson;
    }

    public final DralatecConnector getConnector() {
        return connector;
    }

    @Override
    public final IAgent getAgent() {
        return connector.getAgent();
    }

    @Override
    public void sendEvent(String eventName, List<Object> args) {
        connector.dispatchEvent(eventName, args);
    }

    public final void ensureInitialized() {
        connector.ensureInitialized();
    }

    protected final String getWebViewJs() {
        return connector.getWebViewJs();
    }

    protected final void runOnMainThread(SafeRunnable task) {
        ThreadUtils.runOnMainThread(task);
    }

    /** A task for an ad callback: run in the callback itself, or else on the connector thread. */
    public final void onCallbackReceived(SafeRunnable task, boolean inCallback) {
        if (inCallback) {
            task.run();
        } else {
            runOnConnectorThread(task);
        }
    }

    public final void postDelayedOnMainThread(SafeRunnable task, long delayMs) {
        ThreadUtils.runOnMainThreadDelayed(task, delayMs);
    }

    public final void postDelayedOnConnectorThread(SafeRunnable task, long delayMs) {
        getAgent().getConnectorHandler().postDelayed(task, delayMs);
    }
}
