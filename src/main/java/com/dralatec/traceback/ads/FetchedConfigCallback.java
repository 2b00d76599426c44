package com.dralatec.traceback.ads;

import android.content.Context;

final class FetchedConfigCallback
        implements MessageCallback {

    private AdManager2 manager;
    private Context context;
    private AdAdapter2 scriptBridge;
    private String key;
    private String name;
    private AdNetwork networkAdapter;

    FetchedConfigCallback(AdManager2 manager, Context context, AdAdapter2 scriptBridge, String key, String name, AdNetwork networkAdapter) {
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
        AdConnector connector = AdManager2.buildConnector(this.manager, this.context, message, this.scriptBridge);
        AdManager2.scheduleConnector(this.manager, this.key, this.name, this.networkAdapter, connector, false, this.scriptBridge);
    }
}
