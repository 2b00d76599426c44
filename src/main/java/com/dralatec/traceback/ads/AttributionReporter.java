package com.dralatec.traceback.ads;

import android.content.Context;

import com.dralatec.traceback.SafeRunnable;
import com.tenjin.android.TenjinSDK;

import java.util.Map;

/**
 * The {@link Attributor} of the Tenjin SDK: the SDK's install id and, once it has one, its attribution (asked
 * again every 5 s until then).
 */
final class AttributionReporter implements Attributor {
    private static final char[] table = new char[6];

    @Override
    public String getToken() {
        return TenjinSDK.getId();
    }

    @Override
    public void fetch(final Context context, final AttributionCallback callback) {
        Map<String, String> attribution = TenjinSDK.getAttribution();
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

    @Override
    public String getProviderName() {
        return decodeString(0, 6).intern();
    }

    /** The slice of the class's table; the table is hidden. */
    private static String decodeString(int offset, int length) {
        return new String(table, offset, length);
    }
}
