package com.dralatec.traceback.ads;

import android.content.Context;

import com.dralatec.traceback.SafeRunnable;

import java.util.Map;

/**
 * An {@link Attributor} whose SDK gives its install id (its token) and, once it has one, its attribution; the SDK is
 * asked again every 5 s until then.
 */
abstract class PolledAttributor implements Attributor {
    /** The SDK's attribution, or null while it has none. */
    abstract Map<String, String> getSdkAttribution();

    @Override
    public void fetch(final Context context, final AttributionCallback callback) {
        Map<String, String> attribution = getSdkAttribution();
        if (attribution != null) {
            callback.onAttribution(getProviderName(), attribution, getToken());
            return;
        }
        ThreadUtils.runOnMainThreadDelayed(new SafeRunnable() {
            @Override
            public void safeRun() {
                fetch(context, callback);
            }
        }, 5000);
    }
}
