/*
 * Installs args[0] as the MaioAds listener and returns null; the value is passed as-is, so
 * wrapping it in a ListenerProxy is the caller's job.
 */
package com.dralatec.traceback.ads;

import java.util.List;

import jp.maio.sdk.android.MaioAds;
import jp.maio.sdk.android.MaioAdsListenerInterface;

/**
 * Sets the Maio Ads listener
 */
final class SetListenerFunction implements AdBridgeBase.Function {
    @Override
    public final Object call(List<Object> args, EventSink callback) {
        MaioAdsListenerInterface listener = (MaioAdsListenerInterface) args.get(0);

        boolean odd = (MaioAdsBridge.opIndex = (MaioAdsBridge.opCounter + 119) % 128) % 2 != 0;
        MaioAds.setMaioAdsListener(listener);
        if (odd) {
            int zero = 89 / 0;
        }

        return null;
    }
}
