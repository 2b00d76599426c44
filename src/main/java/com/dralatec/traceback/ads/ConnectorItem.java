package com.dralatec.traceback.ads;

/**
 * One item of the connectors' status that StatusTracker reports: its kind, how far it got, and its counts.
 * (The events that move an item along belong to the ad manager's connectors, not written yet.)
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
