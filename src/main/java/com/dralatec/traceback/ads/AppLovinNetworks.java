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

    /** A descriptor of the network; they differ in their SDK class, its hidden name and their config key's suffix. */
    abstract static class AppLovinNetwork implements AdNetwork {
        private final int nameLength;
        private final int suffixOffset;

        AppLovinNetwork(int nameLength, int suffixOffset) {
            this.nameLength = nameLength;
            this.suffixOffset = suffixOffset;
        }

        @Override
        public final String getName() {
            return decodeString(0, nameLength).intern();
        }

        @Override
        public final KeyParts.DefaultKey getConfig() {
            return new KeyParts.DefaultKey(decodeString(29, 16).intern(), decodeString(suffixOffset, 3).intern());
        }

        @Override
        public final AdBridgeBase createAdapter(IAgent agent) {
            return new AppLovinBridge(decodeString(48, 8).intern(), agent);
        }

        @Override
        public final String getVersion() {
            return decodeString(48, 8).intern();
        }
    }

    public static final class SdkNetwork extends AppLovinNetwork {
        public SdkNetwork() {
            super(29, 45);
        }

        @Override
        public final Class getSdkClass() {
            return AppLovinSdk.class;
        }
    }

    public static final class MaxNetwork extends AppLovinNetwork {
        public MaxNetwork() {
            super(34, 56);
        }

        @Override
        public final Class getSdkClass() {
            return MaxAdView.class;
        }
    }
}
