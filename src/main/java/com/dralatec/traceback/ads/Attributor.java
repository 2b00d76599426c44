package com.dralatec.traceback.ads;

import android.content.Context;

/**
 * Attribution provider contract: token, name, and an asynchronous fetch reporting through a
 * callback.
 */
public interface Attributor {
    String getToken();

    void fetch(Context context, AttributionCallback callback);

    String getProviderName();
}
