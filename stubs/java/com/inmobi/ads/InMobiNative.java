/* Stand-in for the InMobi SDK's native ad: loading it and clicking it call its native ad event listener. */
package com.inmobi.ads;

import android.content.Context;

import com.inmobi.ads.listeners.NativeAdEventListener;

public class InMobiNative {
    private final NativeAdEventListener listener;
    private boolean loaded;

    public InMobiNative(Context context, long placementId, NativeAdEventListener listener) {
        this.listener = listener;
    }

    public void load() {
        loaded = true;
        listener.onAdLoadSucceeded(this, new AdMetaInfo());
    }

    public void reportAdClick() {
        if (loaded) listener.onAdClicked(this);
    }
}
