package com.dralatec.traceback.ads;

import com.applovin.mediation.ads.MaxAdView;
import com.applovin.sdk.AppLovinSdk;
import com.dralatec.traceback.IAgent;

/** The AppLovin network's descriptors, its SDK and its MAX mediation; both bridge through AppLovinBridge. */
public final class AppLovinNetworks {
    private static final char[] table = new char[64];

    /** The slice of the class's table; the table is hidden. */
    private static String decodeString(int offset, int length) {
        return new String(table, offset, length);
    }

    public static final class SdkNetwork implements AdNetwork {
        @Override
        public final String getName() {
            return decodeString(0, 29).intern();
        }

        @Override
        public final Class getSdkClass() {
            return AppLovinSdk.class;
        }

        @Override
        public final KeyParts.DefaultKey getConfig() {
            return new KeyParts.DefaultKey(decodeString(29, 16).intern(), decodeString(45, 3).intern());
        }

        @Override
        public final AdAdapter2 createAdapter(IAgent agent) {
            return new AppLovinBridge(decodeString(48, 8).intern(), agent);
        }

        @Override
        public final String getVersion() {
            return decodeString(48, 8).intern();
        }
    }

    public static final class MaxNetwork implements AdNetwork {
        @Override
        public final String getName() {
            return decodeString(0, 34).intern();
        }

        @Override
        public final Class getSdkClass() {
            return MaxAdView.class;
        }

        @Override
        public final KeyParts.DefaultKey getConfig() {
            return new KeyParts.DefaultKey(decodeString(29, 16).intern(), decodeString(56, 3).intern());
        }

        @Override
        public final AdAdapter2 createAdapter(IAgent agent) {
            return new AppLovinBridge(decodeString(48, 8).intern(), agent);
        }

        @Override
        public final String getVersion() {
            return decodeString(48, 8).intern();
        }
    }
}
