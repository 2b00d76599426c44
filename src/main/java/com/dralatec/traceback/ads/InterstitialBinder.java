package com.dralatec.traceback.ads;

import io.presage.interstitial.PresageInterstitial;
import io.presage.interstitial.PresageInterstitialCallback;

import java.util.List;

/**
 * Bridge function that attaches the PresageInterstitialCallback in args.get(1) to the
 * PresageInterstitial in args.get(0); a wrong type fails the cast, and it returns null.
 */
final class InterstitialBinder implements AdBridgeBase.Function {
    @Override
    public final Object call(List<Object> args, EventSink context) {
        PresageWrapper.setInterstitialCallback((PresageInterstitial) args.get(0),
                (PresageInterstitialCallback) args.get(1));

        return null;
    }
}
