/*
 * Carries one batch: its JSON array, its EventRecords and the callback that gets the server's
 * answer. On the built request it merges stats and posts it, with SendResponseCallback handling
 * the reply.
 */
package com.dralatec.traceback.ads;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

class SendListener implements EventSender.EventListener {

    final EventManager manager;
    final JSONArray array;
    final List list;
    final ResponseCallback callback;

    SendListener(EventManager manager, JSONArray array, List list, ResponseCallback callback) {
        this.manager = manager;
        this.array = array;
        this.list = list;
        this.callback = callback;
    }

    @Override
    public void onEventGenerated(JSONObject payload) {
        manager.sessionStats.mergeRecord(payload);
        // The target comes from settings.join with the config's version when online and its source
        // when offline, so a missing config throws here.
        manager.connectivityMonitor.load(manager.settings.join(!ConfigRegistry.getInstance().isOffline() ? manager.currentSession().getVersion() : manager.currentSession().getSource()), payload, new SendResponseCallback(this));
    }
}
