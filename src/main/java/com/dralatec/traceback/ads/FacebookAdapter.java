/*
 * Supplies the network descriptor tied to the AdSettings SDK class. Every string it returns is
 * built at call time by decode and then interned, so equal results share one instance.
 */
package com.dralatec.traceback.ads;

import com.facebook.ads.AdSettings;
import com.dralatec.traceback.IAgent;

public final class FacebookAdapter implements AdNetwork {

    private static final long seedKey = 5415280525703762233L;

    /**
     * Unscrambles the chars, then XORs each one after the 4-char header
     * with a header char and a position-dependent key.
     */
    private static String decode(String data) {
        char[] encoded = data != null ? data.toCharArray() : null;
        char[] decoded = CharPermuter.permute(seedKey, encoded);
        for (int i = 4; i < decoded.length; ++i) {
            // The first four decoded chars act as a rotating key, so position i uses header char i
            // % 4. The XOR with the long product widens to long, and the cast keeps only the low
            // 16 bits.
            decoded[i] = (char)(decoded[i] ^ decoded[i % 4] ^ (i - 4) * seedKey);
        }
        // Skips the four header chars. Input shorter than four chars makes the count negative and
        // the String constructor throws.
        String s = new String(decoded, 4, decoded.length - 4);
        return s;
    }

    @Override
    public String getName() {
        final String s = decode("\0\0\0\0").intern();
        return s;
    }

    @Override
    public Class getSdkClass() {
        return AdSettings.class;
    }

    @Override
    public KeyParts.DefaultKey getConfig() {
        return new KeyParts.DefaultKey(decode("\0\0\0\0").intern(), decode("\0\0\0\0").intern());
    }

    @Override
    public AdBridgeBase createAdapter(IAgent agent) {
        return new FacebookAdsBridge(decode("\0\0\0\0").intern(), agent);
    }

    @Override
    public String getVersion() {
        String s = decode("\0\0\0\0").intern();
        return s;
    }



}
