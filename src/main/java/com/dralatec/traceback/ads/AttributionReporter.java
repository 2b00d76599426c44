package com.dralatec.traceback.ads;

import com.tenjin.android.TenjinSDK;

import java.util.Map;

/** The {@link Attributor} of the Tenjin SDK. */
final class AttributionReporter extends PolledAttributor {
    private static final char[] table = new char[6];

    @Override
    public String getToken() {
        return TenjinSDK.getId();
    }

    @Override
    Map<String, String> getSdkAttribution() {
        return TenjinSDK.getAttribution();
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
