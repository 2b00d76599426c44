package com.dralatec.traceback;

import android.content.BroadcastReceiver;

import org.json.JSONObject;

/** An in-process event handler; LocalEventBus registers it under an action. */
public abstract class LocalEvent {
    private BroadcastReceiver receiver;
    private String action;

    public abstract void onEvent(JSONObject data, Object... args);

    public void setBroadcastReceiver(BroadcastReceiver receiver) {
        this.receiver = receiver;
    }

    public BroadcastReceiver getBroadcastReceiver() {
        return receiver;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getAction() {
        return action;
    }
}
