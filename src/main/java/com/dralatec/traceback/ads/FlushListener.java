package com.dralatec.traceback.ads;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

class FlushListener implements EventSender.EventListener {

    final EventManager manager;

    FlushListener(EventManager manager) {
        this.manager = manager;
    }

    @Override
    public void onEventGenerated(JSONObject json) {
        manager.sessionStats.mergeRecord(json);
        FlushRunnable flush = new FlushRunnable(this);
        for (String key : manager.currentSession().getAllowedHosts()) {
            json.remove(key);
        }
        EventRecord transport = new EventRecord(JsonEntityStore.fromJson(json));
        transport.removeEntry(manager.currentSession().getRefreshInterval());
        manager.eventStore.saveItem(transport.getSource(), flush);
        JSONObject transportJson = transport.getJson();
        List<EventListener> listenersCopy;
        synchronized (manager) {
            listenersCopy = new ArrayList<EventListener>(manager.eventListeners);
        }
        MainThread.runOnMainThread(new ListenerDispatchRunnable(listenersCopy, transportJson));
        MainThread.runOnMainThread(flush);
    }
}
