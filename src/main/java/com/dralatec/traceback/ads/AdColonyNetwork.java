package com.dralatec.traceback.ads;

import com.adcolony.sdk.AdColony;
import com.dralatec.traceback.IAgent;

/**
 * Network adapter description for AdColony.
 */
public final class AdColonyNetwork implements AdNetwork {
    private static int seqA;

    private static int seqB;

    static {
        seqA = 1;
        seqB = 0;
    }
    static private long decodeKey = -7575684255423332738L;

    @Override
    public String getName()
    {
        int i = seqA + 117;
        seqB = i % 128;
        String str;
        if (i % 2 != 0) {
            str = unpack("\0\0\0\0")
                    .intern();
            int length = ((Object[]) null).length;
        } else {
            str = unpack("\0\0\0\0")
                    .intern();
        }

        i = seqB + 33;
        seqA = i % 128;
        return str;
    }

    @Override
    public Class getSdkClass()
    {
        int i = seqA + 113;
        seqB = i % 128;
        if (i % 2 != 0) {
            ((AdColonyNetwork) null).superHashCode();
        }

        i = seqA + 61;
        seqB = i % 128;
        if (i % 2 == 0) {
            return AdColony.class;
        }
        int length = ((Object[]) null).length;
        return AdColony.class;
    }

    @Override
    public KeyParts.DefaultKey getConfig()
    {
        KeyParts.DefaultKey defaultkey;

        defaultkey = new KeyParts.DefaultKey(unpack("\0\0\0\0")
                .intern(), unpack("\0\0\0\0").intern());
        int i = seqB + 97;
        seqA = i % 128;
        if (i % 2 == 0) {
            int trap = 27 / 0;
        }
        return defaultkey;
    }

    @Override
    public AdBridgeBase createAdapter(IAgent agent)
    {
        AdBridgeBase adapter = new AdColonyBridge(unpack("\0\0\0\0").intern(), agent);
        int i = seqA + 65;
        seqB = i % 128;
        return adapter;
    }

    @Override
    public String getVersion()
    {
        String str;
        int i = seqB + 3;
        seqA = i % 128;

        str = unpack("\0\0\0\0").intern();

        i = seqB + 55;
        seqA = i % 128;
        return str;
    }


    private static String unpack(String packed) {

        char[] input = null;
        if (packed != null) {
            input = packed.toCharArray();
            int j = seqB + 17;
            seqA = j % 128;
        }

        char[] table = CharPermuter.permute(decodeKey, input);

        for (int i = 4; i < table.length;) {

            int j = seqB + 123;
            seqA = j % 128;
            if (j % 2 != 0) {
                table[i] = (char) (int) (table[i] ^ table[i % 4] ^ (i - 4) * decodeKey);
                i++;
            } else {
                table[i] = (char) (int) ((table[i] & table[i - 2]) - (i + 5 ^ decodeKey));
                i += 71;
            }
        }
        String ret = new String(table, 4, table.length - 4);
        int i = seqA + 89;
        seqB = i % 128;
        return ret;
    }

    // Called on a null reference to raise a NullPointerException.
    private int superHashCode() {
        return super.hashCode();
    }
}
