/*
 * Runs on the main thread to call onEventGenerated with one event on each listener in the snapshot
 * FlushListener copied; an element that is not an EventListener throws ClassCastException.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import java.util.List;

import org.json.JSONObject;

final class ListenerDispatchRunnable extends SafeRunnable {

    private List list;
    private JSONObject object;

    ListenerDispatchRunnable(List watchStarter, JSONObject transportJson) {
        super();
        this.list = watchStarter;
        this.object = transportJson;
    }

    @Override
    public void safeRun() {
        for (Object item : list) {
            ((EventSender.EventListener) item).onEventGenerated(object);
        }
    }
}
