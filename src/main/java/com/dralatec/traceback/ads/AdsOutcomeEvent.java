package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

/**
 * Sets the kind of a tracked item, if it is registered.
 */
final class AdsOutcomeEvent extends SafeRunnable {

    private StatusTracker tracker;
    private String itemName;
    private ConnectorItem.ItemKind kind;

    AdsOutcomeEvent(StatusTracker tracker, String itemName, ConnectorItem.ItemKind kind) {
        this.tracker = tracker;
        this.itemName = itemName;
        this.kind = kind;
    }

    @Override
    public final void safeRun() {
        ConnectorItem item = this.tracker.items.get(this.itemName);
        if (item != null) {
            item.setKind(this.kind);
        }
    }
}
