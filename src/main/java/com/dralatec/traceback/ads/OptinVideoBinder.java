package com.dralatec.traceback.ads;

import io.presage.interstitial.optinvideo.PresageOptinVideo;
import io.presage.interstitial.optinvideo.PresageOptinVideoCallback;

import java.util.List;

/**
 * Bridge function that sets the PresageOptinVideoCallback in args.get(1) on the PresageOptinVideo
 * in args.get(0); a list shorter than two entries throws, and the result is null.
 */
final class OptinVideoBinder implements AdBridgeBase.Function {
    @Override
    public final Object call(List<Object> args, EventSink context) {
        PresageWrapper.setOptinVideoCallback((PresageOptinVideo) args.get(0),
                (PresageOptinVideoCallback) args.get(1));

        return null;
    }
}
