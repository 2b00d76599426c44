/*
 * Hands an event on to a wrapped event and runs it later on the connector's handler, not on the
 * calling thread.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.LocalEvent;

import org.json.JSONObject;

/**
 * 把事件转交给被包装的事件，并在连接器的 Handler 上执行。
 */
final class ConnectorThreadEvent
extends LocalEvent {

    ConnectorThreadEvent(AbstractAdsBridge bridge, LocalEvent wrappedEvent) {
        this.bridge = bridge;
        this.wrappedEvent = wrappedEvent;
    }

    final LocalEvent wrappedEvent;

    private AbstractAdsBridge bridge;

    @Override
    public final void onEvent(JSONObject data, Object... args) {
        // Copies this event's receiver onto the wrapped event before posting, so it is already set
        // when the task runs on the handler.
        wrappedEvent.setBroadcastReceiver(this.getBroadcastReceiver());
        bridge.getAgent().getConnectorHandler().post(new WrappedEventTask(this, data, args));
    }
}
