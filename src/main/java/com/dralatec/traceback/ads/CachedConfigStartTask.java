/*
 * Task that builds an AdConnector from the context, key and bridge listener, then asks AdManager
 * to start it with the stored name, value and AdNetwork callback.
 */
package com.dralatec.traceback.ads;

import android.content.Context;

import com.dralatec.traceback.SafeRunnable;

/**
 * 创建 AdConnector 并启动它
 */
final class CachedConfigStartTask extends SafeRunnable {
    private Context context;
    private String key;
    private AdBridgeBase listener;
    private String name;
    private String value;
    private AdNetwork callback;

    private AdManager owner;

    CachedConfigStartTask(AdManager owner, Context context, String key, AdBridgeBase listener, String name, String value,
                 AdNetwork callback) {
        this.owner = owner;
        this.context = context;
        this.key = key;
        this.listener = listener;
        this.name = name;
        this.value = value;
        this.callback = callback;
    }

    @Override
    public final void safeRun() {
        AdConnector adParams = AdManager.createConnector(owner, context, key, listener);
        // The connector is created first because startConnector takes it as an argument, together
        // with the same listener used to build it and a fixed true flag.
        AdManager.startConnector(owner, name, value, callback, adParams, true, listener);
    }

}
