package com.dralatec.traceback.ads;

import android.content.Context;

/** The {@link Attributor} of the Tenjin SDK; the SDK gives this code no id and no attribution data yet. */
final class AttributionReporter implements Attributor {
    @Override
    public String getToken() {
        return null;
    }

    @Override
    public void fetch(Context context, AttributionCallback callback) {
    }

    @Override
    public String getProviderName() {
        return "Tenjin";
    }
}
