/*
 * Serves as the AdNetwork entry for the Tapjoy SDK. The name, the version, both parts of the
 * configuration key and the name given to TapjoyBridge each come from decodeString; getSdkClass
 * returns Tapjoy.class. Each decodeString call here passes a null str, null codes, a shift of 127
 * and an empty encoded string. With useBytes set, those calls take the byte path. All methods,
 * including decodeString, write the static counter and lastIndex fields as sums taken modulo 128.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;
import com.tapjoy.Tapjoy;

public final class TapjoyAdapterSource implements AdNetwork {

    private static int counter = 1;
    /**
     * Subtracted from every alphabet entry that decodeString reads, before the result is cast to
     * char.
     */
    private static int offset = 170;
    private static boolean useBytes = true;
    private static boolean useChars = true;
    private static int lastIndex;
    /**
     * Holds 255 entries, which is the exact range a signed byte plus a shift of 127 can index
     * (0..254).
     */
    private static char[] alphabet = new char[255];

    public TapjoyAdapterSource() {
    }

    @Override
    public final String getName()
    {
        int seed = lastIndex + 109;
        counter = seed % 128;
        int parity = seed % 2;
        String name = decodeString(null, null, 127, "").intern();
        int nextSeed = lastIndex + 59;
        counter = nextSeed % 128;
        if ((nextSeed % 2 != 0 ? 53 : 59) != 53) {
            try {
                int length = ((Object[]) null).length;
                return name;
            } catch (Throwable error) {
                throw error;
            }
        }
        return name;
    }

    @Override
    public final Class getSdkClass()
    {
        int seed = counter + 81;
        int index = lastIndex = seed % 128;
        int parity = seed % 2;
        Class<Tapjoy> sdkClass = Tapjoy.class;
        int nextSeed = index + 13;
        counter = nextSeed % 128;
        int nextParity = nextSeed % 2;
        return sdkClass;
    }

    @Override
    public final KeyParts.DefaultKey getConfig()
    {
        // Both key parts are decoded from the same arguments.
        KeyParts.DefaultKey adIdentity = new KeyParts.DefaultKey(decodeString(null, null, 127, "").intern(), decodeString(null, null, 127, "").intern());
        int seed = counter + 39;
        lastIndex = seed % 128;
        if ((seed % 2 != 0 ? 36 : 45) != 45) {
            try {
                int quotient = 94 / 0;
                return adIdentity;
            } catch (Throwable error) {
                throw error;
            }
        }
        return adIdentity;
    }

    @Override
    public final AdBridgeBase createAdapter(IAgent agent)
    {
        // The decoded string and the caller's agent are passed straight to the TapjoyBridge
        // constructor.
        TapjoyBridge tapjoyBridge = new TapjoyBridge(decodeString(null, null, 127, "").intern(), agent);
        int seed = counter + 35;
        lastIndex = seed % 128;
        int parity = seed % 2;
        return tapjoyBridge;
    }

    @Override
    public final String getVersion()
    {
        int seed = lastIndex + 21;
        counter = seed % 128;
        int parity = seed % 2;
        String version = decodeString(null, null, 127, "").intern();
        int nextSeed = lastIndex + 3;
        counter = nextSeed % 128;
        int nextParity = nextSeed % 2;
        return version;
    }

    // Decodes an obfuscated string from bytes, chars or codes through the alphabet table.
    private static String decodeString(String str, int[] codes, int shift, String encoded)
    {
        // The try block is needed because getBytes with a charset name declares the checked
        // UnsupportedEncodingException; any Throwable is rethrown unchanged through rethrow.
        try {
            Object source = encoded;
            Object chars = str;
            int seed = counter + 83;
            lastIndex = seed % 128;
            if (seed % 2 != 0) {
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable error) {
                    throw error;
                }
                if (encoded != null) {
                    // ISO-8859-1 encodes each char below 256 as one byte, so bytes.length equals
                    // encoded.length().
                    source = encoded.getBytes("ISO-8859-1");
                }
            } else if (encoded != null) {
                source = encoded.getBytes("ISO-8859-1");
            }
            byte[] bytes = (byte[]) source;
            char[] charArray = (char[]) (str != null ? str.toCharArray() : chars);
            char[] table = alphabet;
            int base = offset;
            boolean fromBytes = useBytes;
            int index = 0;
            // Only one source is used, in this order: bytes when useBytes is set, else the chars
            // of str when useChars is set, else codes. Each path reads its input from the back, so
            // result[0] comes from the last element.
            if (fromBytes) {
                int bytesSeed = lastIndex + 87;
                counter = bytesSeed % 128;
                int parity = bytesSeed % 2;
                int length = bytes.length;
                char[] result = new char[length];
                for (int pos = 0; (pos < length ? 0 : 1) == 0; pos++) {
                    // Bytes are signed, -128..127, so adding shift 127 gives 0..254. For example,
                    // byte -1 reads alphabet[126], and 170 is then subtracted from that entry.
                    result[pos] = (char) (table[bytes[length - 1 - pos] + shift] - base);
                }
                return new String(result);
            }
            if (useChars) {
                int length = charArray.length;
                char[] result = new char[length];
                while ((index < length ? 43 : 14) == 43) {
                    int loopSeed = counter + 19;
                    int loopIndex = lastIndex = loopSeed % 128;
                    int parity = loopSeed % 2;
                    // Here the shift is subtracted, so each char must lie in 127..381 to index the
                    // table; a char below 127 gives a negative index.
                    result[index] = (char) (table[charArray[length - 1 - index] - shift] - base);
                    index++;
                    int nextSeed = loopIndex + 49;
                    counter = nextSeed % 128;
                    int nextParity = nextSeed % 2;
                }
                return new String(result);
            }
            int length = codes.length;
            char[] result = new char[length];
            for (int pos = 0; (pos < length ? 1 : 0) != 0; pos++) {
                // The codes path throws NullPointerException when codes is null. Each code minus
                // the shift must fall in 0..254.
                result[pos] = (char) (table[codes[length - 1 - pos] - shift] - base);
            }
            return new String(result);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * The cast to T is erased at runtime, so the original Throwable, checked or not, propagates
     * unwrapped. The RuntimeException return type only lets callers write throw rethrow(...); the
     * method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
