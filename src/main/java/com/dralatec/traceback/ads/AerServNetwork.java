/*
 * Supplies one ad network's name, config key, version string, SDK class and adapter through the
 * AdNetwork interface. Each string is decoded at call time by unscramble and then interned. The
 * static counters seqC and seqD are shared by every method and by unscramble, so the order of
 * calls decides which decoding branch runs.
 */
package com.dralatec.traceback.ads;

import com.aerserv.sdk.utils.UrlBuilder;
import com.dralatec.traceback.IAgent;

public final class AerServNetwork implements AdNetwork
{
    private static int seqC;

    private static int seqD;

    static {
        seqC = 1;
        seqD = 0;
    }
    static private int shift = 99;

    @Override
    public String getName()
    {
        int i;

        i = seqC + 3;
        seqD = i % 128;
        String str = unscramble(false, 197, 2, 32, new String(new char[32])).intern();
        i = seqC + 83;
        seqD = i % 128;
        if (i % 2 != 0) {
            int trap = 20 / 0;
        }
        return str;
    }

    @Override
    public Class getSdkClass()
    {
        int i = seqD + 111;
        seqC = i % 128;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        // Resolving this class literal needs com.aerserv.sdk.utils.UrlBuilder on the classpath;
        // without it the JVM raises NoClassDefFoundError here.
        return UrlBuilder.class;
    }

    @Override
    public KeyParts.DefaultKey getConfig()
    {
        KeyParts.DefaultKey defaultkey;

        // With 18 chars and a rotation of 17, the decoded key's last char moves to the front.
        String str = unscramble(false, 204, 17, 18, new String(new char[18])).intern();
        String str1 = unscramble(false, 146, 1, 3, "\0\0\0").intern();
        defaultkey = new KeyParts.DefaultKey(str, str1);
        int i = seqD + 107;
        seqC = i % 128;
        if (i % 2 == 0) {
            ((AerServNetwork) null).superHashCode();
        }
        return defaultkey;
    }

    @Override
    public AdBridgeBase createAdapter(IAgent agent)
    {
        AdBridgeBase adapter = new AerServAdapter(unscramble(false, 207, 5, 7, "\0\0\0\0\0\0\0")
                .intern(), agent);
        int i = seqC + 31;
        seqD = i % 128;
        return adapter;
    }

    @Override
    public String getVersion()
    {
        String str;

        int i = seqD + 87;
        seqC = i % 128;

        str = unscramble(false, 207, 5, 7, "\0\0\0\0\0\0\0").intern();

        i = seqD + 71;
        seqC = i % 128;

        return str;
    }


    /**
     * Decodes encoded into length chars, rotates the result left by rotation places, reverses it
     * if asked, and returns a new String; encoded must hold at least length chars.
     */
    private static String unscramble(boolean reverse, int base, int rotation, int length, String encoded) {

        char[] in = null;
        if (encoded != null) {
            in = encoded.toCharArray();
            int i = seqD + 1;
            seqC = i % 128;
        }

        char[] result = new char[length];

        for (int i = 0; i < length;) {
            // seqD is not written inside this loop, so j keeps one value and every char in one
            // call takes the same branch.
            int j = seqD + 43;
            seqC = j % 128;
            if (j % 2 != 0) {
                // Each output char is the input char plus base minus shift, wrapping modulo 65536;
                // for example, input 3 with base 100 gives 103 minus 99, which is 4.
                result[i] = (char) (in[i] + base);
                result[i] -= shift;
                i++;
            } else {
                // This branch keeps (base >>> input char) modulo shift, then skips 16 positions,
                // which leaves the skipped chars as zero.
                result[i] = (char) (base >>> in[i]);
                result[i] %= shift;

                i += 16;
            }
        }

        // Left rotation: with length 7 and rotation 5, abcdefg becomes fgabcde; a rotation equal
        // to length leaves the text unchanged.
        if (rotation > 0) {
            char[] temp = new char[length];
            System.arraycopy(result, 0, temp, 0, length);

            System.arraycopy(temp, 0, result, length - rotation, rotation);
            System.arraycopy(temp, rotation, result, 0, length - rotation);
        }

        if (reverse) {
            char[] temp = new char[length];
            for (int i = 0; i < length; i++) {
                int j = seqC + 23;
                seqD = j % 128;

                temp[i] = result[length - i - 1];
            }

            int j = seqC + 107;
            seqD = j % 128;
            result = temp;
        }
        String str = new String(result);

        int j = seqD + 103;
        seqC = j % 128;
        if (j % 2 == 0) {
            int nullLength = ((Object[]) null).length;
        }

        return str;
    }

    // Called on a null reference to raise a NullPointerException.
    private int superHashCode() {
        return super.hashCode();
    }
}
