package com.dralatec.traceback.ads;

import android.content.Context;

/** The {@link Attributor} of the Yandex AppMetrica SDK; the SDK gives this code no id and no attribution data yet. */
final class DeviceIdFetcher implements Attributor {
    @Override
    public String getToken() {
        return null;
    }

    @Override
    public void fetch(Context context, AttributionCallback callback) {
    }

    @Override
    public String getProviderName() {
        return "Yandex AppMetrica";
    }
}
