/*
 * Turns a fetched config message into a scheduled connector. onMessage asks the manager to build a
 * connector from the message with the stored context and script bridge, then schedules it under
 * the stored key, name and network adapter with the flag set to false. The six fields are set only
 * in the constructor and are only read in onMessage.
 */
package com.dralatec.traceback.ads;

import android.content.Context;

final class FetchedConfigCallback
        implements MessageCallback {

    private AdManager manager;
    private Context context;
    private AdBridgeBase scriptBridge;
    private String key;
    private String name;
    private AdNetwork networkAdapter;

    FetchedConfigCallback(AdManager manager, Context context, AdBridgeBase scriptBridge, String key, String name, AdNetwork networkAdapter) {
        super();
        this.manager = manager;
        this.context = context;
        this.scriptBridge = scriptBridge;
        this.key = key;
        this.name = name;
        this.networkAdapter = networkAdapter;
    }

    @Override
    public final void onMessage(String message) {
        AdConnector connector = AdManager.buildConnector(this.manager, this.context, message, this.scriptBridge);
        AdManager.scheduleConnector(this.manager, this.key, this.name, this.networkAdapter, connector, false, this.scriptBridge);
    }
}
