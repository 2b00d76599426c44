/*
 * Supplies a descriptor for the FuseSDK class that carries only a decoded name. getConfig,
 * getVersion and createAdapter all return null, so callers must handle null for those.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;
import com.upsight.mediation.FuseSDK;

public final class UpsightAdapter implements AdNetwork {


    private static final long seedKey = 1468134986356019884L;

    @Override
    public KeyParts.DefaultKey getConfig() {
        return null;
    }

    /**
     * XORs every char after the first with (position * first char) and the key.
     */
    private static String decode(String data) {
        char[] encoded = data != null ? data.toCharArray() : null;
        char f = encoded[0];
        // The output is one char shorter than the input, because the first char serves only as the
        // key. An empty input throws at encoded[0].
        char[] decoded = new char[encoded.length - 1];
        for (int i = 1; i < encoded.length; i++) {
            // i * f is an int, and the XOR with the long key widens the result to long; the cast
            // then keeps the low 16 bits.
            decoded[i - 1] = (char) (encoded[i] ^ i * f ^ seedKey);
        }
        final String toReturn = new String(decoded);
        return toReturn;
    }

    @Override
    public String getVersion() {
        return null;
    }

    @Override
    public AdBridgeBase createAdapter(IAgent agent) {
        return null;
    }

    @Override
    public String getName() {
        return decode("\0").intern();
    }

    @Override
    public Class getSdkClass() {
        return FuseSDK.class;
    }
}
