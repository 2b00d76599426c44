/*
 * Takes each event EventSender builds for one send. It merges the event into the session stats,
 * strips every key the config lists as allowed hosts, and stores it. Then, on the main thread, it
 * notifies the registered listeners and triggers a send schedule.
 */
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
        EventRecord transport = new EventRecord(JsonEntityStore.createEnvelope(json));
        // The entry named by the config's refresh interval is removed before storing, so neither
        // the store nor the listeners see it.
        transport.removeEntry(manager.currentSession().getRefreshInterval());
        manager.eventStore.saveItem(transport.getSource(), flush);
        JSONObject transportJson = transport.getJson();
        List<EventSender.EventListener> listenersCopy;
        // The list is copied under the manager's lock, the lock addEventListener holds, so
        // dispatch iterates a snapshot that later additions cannot change.
        synchronized (manager) {
            listenersCopy = new ArrayList<EventSender.EventListener>(manager.eventListeners);
        }
        ThreadUtils.runOnMainThread(new ListenerDispatchRunnable(listenersCopy, transportJson));
        // The same runnable is given to saveItem as its completion and is also posted here, so a
        // schedule can run from both paths.
        ThreadUtils.runOnMainThread(flush);
    }
}
