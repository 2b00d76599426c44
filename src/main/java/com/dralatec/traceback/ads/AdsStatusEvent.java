package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

/**
 * Sets the stage of a tracked item, if it is registered.
 */
final class AdsStatusEvent extends SafeRunnable {

    private StatusTracker tracker;
    private String itemName;
    private ConnectorItem.ItemStage stage;

    AdsStatusEvent(StatusTracker tracker, String itemName, ConnectorItem.ItemStage stage) {
        this.tracker = tracker;
        this.itemName = itemName;
        this.stage = stage;
    }

    @Override
    public final void safeRun() {
        ConnectorItem item = this.tracker.items.get(this.itemName);
        if (item != null) {
            item.setStage(this.stage);
        }
    }
}
