package com.dralatec.traceback.ads;

import com.dralatec.traceback.AdListener;
import com.dralatec.traceback.Advertising;

/** Passes the ads the ad manager sees to the host's AdListener, the one set at the time. */
final class AdListenerForwarder implements AdListener {
    private final SdkInitRunnable init;

    AdListenerForwarder(SdkInitRunnable init) {
        this.init = init;
    }

    @Override
    public final void adDisplayed(String adNetwork, Advertising.AdType type) {
        AdListener listener = init.owner.getAdListener();
        if (listener != null) {
            listener.adDisplayed(adNetwork, type);
        }
    }

    @Override
    public final void adClosed(String adNetwork, Advertising.AdType type) {
        AdListener listener = init.owner.getAdListener();
        if (listener != null) {
            listener.adClosed(adNetwork, type);
        }
    }
}
