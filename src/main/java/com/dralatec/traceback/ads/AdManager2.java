package com.dralatec.traceback.ads;

import android.content.Context;

import com.dralatec.traceback.AdListener;
import com.dralatec.traceback.ConnectorStatusListener;

/**
 * The ad manager: holds the AdEventProcessor that the ad reporting goes through and the listeners of the ads
 * it sees. (Its connectors, started from the remote config, are not written yet.)
 */
public final class AdManager2 {
    private final AdEventProcessor adEventSender;
    private final StatusTracker statusTracker;
    private EventSender.EventListener impressionListener;

    public AdManager2(Context context, AdListener adListener, EventManager eventManager, String versionName,
                      boolean loadAfterConfig, StatusTracker statusTracker, AnalyticsBase reporter) {
        this.adEventSender = new AdEventProcessor(context, ThreadUtils.getMainHandler(), eventManager);
        this.adEventSender.setAdListener(adListener);
        // the SDK's errors go out as events through the same dispatcher
        ErrorReporter.setListener(adEventSender);
        this.statusTracker = statusTracker;
    }

    public final AdEventProcessor getAdEventSender2() {
        return adEventSender;
    }

    public final void addAdListener(AdListener listener) {
        adEventSender.setAdListener(listener);
    }

    public final void setConnectorListener(ConnectorStatusListener listener) {
        statusTracker.setListener(listener);
    }

    public final synchronized void setImpressionListener(EventSender.EventListener listener) {
        impressionListener = listener;
    }

    /** Starts the ads for the current user; the callback runs once they are started. */
    public final void start(Context context, Runnable callback) {
        callback.run();
    }

    public final void shutdown() {
        setImpressionListener(null);
    }
}
