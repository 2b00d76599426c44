package com.dralatec.traceback.ads;

import android.content.Context;

/** The {@link Attributor} of the Kochava SDK; the SDK gives this code no id and no attribution data yet. */
final class AttributionBridge implements Attributor {
    static Attributor create() {
        return new AttributionBridge();
    }

    @Override
    public String getToken() {
        return null;
    }

    @Override
    public void fetch(Context context, AttributionCallback callback) {
    }

    @Override
    public String getProviderName() {
        return "Kochava";
    }
}
