package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;
import com.google.android.gms.ads.MobileAds;

/** The Google Mobile Ads network: its SDK, config key and version; its bridge is AdEventBridge. */
public final class AdMobNetwork implements AdNetwork {
    private static final char[] table = new char[64];

    @Override
    public final String getName() {
        return decodeString(0, 36).intern();
    }

    @Override
    public final Class getSdkClass() {
        return MobileAds.class;
    }

    @Override
    public final KeyParts.DefaultKey getConfig() {
        return new KeyParts.DefaultKey(decodeString(36, 16).intern(), decodeString(52, 3).intern());
    }

    @Override
    public final AdBridgeBase createAdapter(IAgent agent) {
        return new AdEventBridge(decodeString(55, 9).intern(), agent);
    }

    @Override
    public final String getVersion() {
        return decodeString(55, 9).intern();
    }

    /** The slice of the class's table; the table is hidden. */
    private static String decodeString(int offset, int length) {
        return new String(table, offset, length);
    }
}
