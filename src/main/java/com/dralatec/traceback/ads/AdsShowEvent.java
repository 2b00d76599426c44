package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

/**
 * Passes a connector update to a tracked item, if it is registered.
 */
final class AdsShowEvent extends SafeRunnable {

    private StatusTracker tracker;
    private String itemName;
    private AdConnector connector;
    private boolean flag;

    AdsShowEvent(StatusTracker tracker, String itemName, AdConnector connector, boolean flag) {
        this.tracker = tracker;
        this.itemName = itemName;
        this.connector = connector;
        this.flag = flag;
    }

    @Override
    public final void safeRun() {
        ConnectorItem item = this.tracker.items.get(this.itemName);
        if (item != null) {
            item.update(this.connector, this.flag);
        }
    }
}
