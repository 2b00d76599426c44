package com.dralatec.traceback.ads;

import com.dralatec.traceback.DralatecConnector;

/**
 * One network's item of the connectors' status that StatusTracker reports: its kind, how far it got, and when.
 * AdsStatusEvent, AdsOutcomeEvent and AdsShowEvent move it along; each stage change goes to the tracker.
 */
public final class ConnectorItem {
    public enum ItemKind { SIMPLE, RETRY, SUCCESS }

    public enum ItemStage { IDLE, PENDING, ACTIVE, DONE, FAILED, ERROR }

    private final String name;
    private final StatusTracker tracker;
    private ItemKind kind = ItemKind.SIMPLE;
    private ItemStage stage = ItemStage.IDLE;
    private String value;
    private String extra;
    private String detail;
    private int count;
    private int level;
    private boolean flagged;
    private long totalA;
    private long totalB;
    private long totalC;

    ConnectorItem(String name, StatusTracker tracker) {
        this.name = name;
        this.tracker = tracker;
        this.totalB = System.currentTimeMillis();
    }

    public void setStage(ItemStage stage) {
        this.stage = stage;
        if (!isPending()) {
            totalC = System.currentTimeMillis();
        }
        tracker.onStatusReceived(name, getStageLabel(), String.valueOf(count));
    }

    public void setKind(ItemKind kind) {
        this.kind = kind;
        this.extra = kind.name().toLowerCase();
    }

    /** Its connector started, from a cached config (flagged) or a fetched one. */
    public void update(DralatecConnector connector, boolean fromCache) {
        count++;
        flagged = fromCache;
        value = connector.getVersion();
        totalA = System.currentTimeMillis();
        setStage(ItemStage.ACTIVE);
    }

    public String getName() {
        return name;
    }

    /** Not yet done, failed or in error. */
    public boolean isPending() {
        return stage == ItemStage.IDLE || stage == ItemStage.PENDING || stage == ItemStage.ACTIVE;
    }

    public ItemKind getKind() {
        return kind;
    }

    public ItemStage getStage() {
        return stage;
    }

    public String getStageLabel() {
        return stage.name().toLowerCase();
    }

    public String getValue() {
        return value;
    }

    public String getExtra() {
        return extra;
    }

    public String getDetail() {
        return detail;
    }

    public int getCount() {
        return count;
    }

    public int getLevel() {
        return level;
    }

    public boolean isFlagged() {
        return flagged;
    }

    public long getTotalA() {
        return totalA;
    }

    public long getTotalB() {
        return totalB;
    }

    public long getTotalC() {
        return totalC;
    }
}
