/*
 * Carries one tracked event as a name, category, message, timestamp and a PairList of context.
 * Only the five-argument constructor sets the fields; after the no-argument one they stay null or
 * zero.
 */
package com.dralatec.traceback.ads;

public final class TrackingEvent {

    public TrackingEvent() {
    }

    public TrackingEvent(String name, String category, String message,
                         long timestamp, PairList context) {
        this.name = name;
        this.category = category;
        this.message = message;
        this.timestamp = timestamp;
        this.context = context;
    }

    private String name;

    private String category;

    private String message;

    private long timestamp;

    private PairList context;

    public final String getName() {
        return name;
    }

    public final String getCategory() {
        return category;
    }

    public final String getMessage() {
        return message;
    }

    public final long getTimestamp() {
        return timestamp;
    }

    public final PairList getContext() {
        return context;
    }
}
