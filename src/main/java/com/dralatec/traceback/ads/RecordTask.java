/*
 * Registers or refreshes a WebViewTracker in its owner's thirdEntries map under the key
 * TraceStore.buildKey derives from the payload. It then attaches the adapter as the tracker's
 * callback.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import org.json.JSONObject;

final class RecordTask extends SafeRunnable {
    private JSONObject payload;
    private Listener sink;
    private TraceStore owner;
    private ViewEventAdapter target;

    RecordTask(TraceStore owner1, JSONObject object, Listener callback, ViewEventAdapter adapter) {
        super();
        this.owner = owner1;
        this.payload = object;
        this.sink = callback;
        this.target = adapter;
    }

    @Override
    public final void safeRun() {
        String key = TraceStore.buildKey(this.payload);
        WebViewTracker tracker = this.owner.thirdEntries.get(key);
        // A payload whose key is already present reuses that tracker through reload, so repeated
        // runs never add duplicates.
        if(tracker == null) {
            tracker = new WebViewTracker(this.payload, this.sink);
            this.owner.thirdEntries.put(key, tracker);
        } else {
            tracker.reload(this.payload, this.sink);
        }

        // Runs for both new and reloaded trackers, so the newest adapter always replaces any
        // earlier one.
        tracker.setCallback(this.target);
    }
}
