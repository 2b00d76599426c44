package com.dralatec.traceback.ads;

import com.kochava.base.Tracker;

import java.util.Map;

/** The {@link Attributor} of the Kochava SDK. */
final class AttributionBridge extends PolledAttributor {
    private static final char[] table = new char[7];

    static Attributor create() {
        return new AttributionBridge();
    }

    @Override
    public String getToken() {
        return Tracker.getId();
    }

    @Override
    Map<String, String> getSdkAttribution() {
        return Tracker.getAttribution();
    }

    @Override
    public String getProviderName() {
        return decodeString(0, 7).intern();
    }

    /** The slice of the class's table; the table is hidden. */
    private static String decodeString(int offset, int length) {
        return new String(table, offset, length);
    }
}
