package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;

import net.pubnative.lite.sdk.HyBid;

public final class HyBidAdapterSource implements AdNetwork {
    private static int lastIndex;
    private static int counter = 1;
    private static char gridSize = '\u0005';
    private static char[] alphabet = new char[25];

    public HyBidAdapterSource() {
    }

    @Override
    public final String getName() {
        int seed = lastIndex + 51;
        counter = seed % 128;
        int length;
        int key;
        if ((seed % 2 == 0 ? 0 : 1) != 1) {
            length = 82;
            key = 75;
        } else {
            length = 28;
            key = 111;
        }
        String intern = decodeString(length, new String(new char[82]), (byte) key).intern();
        int nextSeed = counter + 9;
        lastIndex = nextSeed % 128;
        int parity = nextSeed % 2;
        return intern;
    }

    @Override
    public final Class getSdkClass() {
        int index = lastIndex;
        int seed = index + 117;
        counter = seed % 128;
        int parity = seed % 2;
        Class<HyBid> sdkClass = HyBid.class;
        int nextSeed = index + 21;
        counter = nextSeed % 128;
        if ((nextSeed % 2 == 0 ? 1 : 0) != 1) {
            return sdkClass;
        }
        try {
            ((HyBidAdapterSource) null).superHashCode();
            return sdkClass;
        } catch (Throwable error) {
            throw error;
        }
    }

    @Override
    public final KeyParts.DefaultKey getConfig() {
        KeyParts.DefaultKey adIdentity = new KeyParts.DefaultKey(decodeString(20, new String(new char[20]), (byte) 124).intern(), decodeString(3, "\0\0\0", (byte) 100).intern());
        int seed = counter + 31;
        lastIndex = seed % 128;
        int parity = seed % 2;
        return adIdentity;
    }

    @Override
    public final AdBridgeBase createAdapter(IAgent agent) {
        HyBidAdapter hyBidAdapter = new HyBidAdapter(decodeString(9, "\0\0\0\0\0\0\0\0\0", (byte) 38).intern(), agent);
        int seed = lastIndex + 95;
        counter = seed % 128;
        if ((seed % 2 == 0 ? 0 : 1) != 1) {
            try {
                int length = ((Object[]) null).length;
                return hyBidAdapter;
            } catch (Throwable error) {
                throw error;
            }
        }
        return hyBidAdapter;
    }

    @Override
    public final String getVersion() {
        int seed = lastIndex + 95;
        counter = seed % 128;
        int parity = seed % 2;
        String intern = decodeString(9, "\0\0\0\0\0\0\0\0\0", (byte) 38).intern();
        int nextSeed = counter + 65;
        lastIndex = nextSeed % 128;
        if ((nextSeed % 2 != 0 ? 1 : 0) != 1) {
            return intern;
        }
        try {
            ((HyBidAdapterSource) null).superHashCode();
            return intern;
        } catch (Throwable error) {
            throw error;
        }
    }

    // Decodes an obfuscated string by pairs of chars looked up in a square grid of the alphabet.
    private static String decodeString(int length, String str, byte key) {
        Object source = str;
        if ((str != null ? 56 : 71) != 71) {
            source = str.toCharArray();
            int seed = lastIndex + 87;
            counter = seed % 128;
            int parity = seed % 2;
        }
        char[] chars = (char[]) source;
        char[] table = alphabet;
        char size = gridSize;
        char[] result = new char[length];
        if ((length % 2 != 0 ? 0 : 1) != 1) {
            length--;
            result[length] = (char) (chars[length] - key);
        }
        if (length > 1) {
            int seed = lastIndex + 95;
            counter = seed % 128;
            int parity = seed % 2;
            for (int pos = 0; pos < length; pos += 2) {
                char first = chars[pos];
                int next = pos + 1;
                char second = chars[next];
                if (first == second) {
                    int pairSeed = counter + 1;
                    lastIndex = pairSeed % 128;
                    if (pairSeed % 2 != 0) {
                        result[pos] = (char) (first >>> key);
                        result[pos - 1] = (char) (second + key);
                    } else {
                        result[pos] = (char) (first - key);
                        result[next] = (char) (second - key);
                    }
                } else {
                    int firstRow = IntMath.divide(first, size);
                    int firstColumn = IntMath.remainder(first, size);
                    int secondRow = IntMath.divide(second, size);
                    int secondColumn = IntMath.remainder(second, size);
                    if ((firstColumn == secondColumn ? 0 : 1) != 1) {
                        int shiftedFirst = IntMath.previousIndex(firstRow, size);
                        int shiftedSecond = IntMath.previousIndex(secondRow, size);
                        int firstIndex = IntMath.flatIndex(shiftedFirst, firstColumn, size);
                        int secondIndex = IntMath.flatIndex(shiftedSecond, secondColumn, size);
                        result[pos] = table[firstIndex];
                        result[next] = table[secondIndex];
                    } else if (firstRow == secondRow) {
                        int shiftedFirst = IntMath.previousIndex(firstColumn, size);
                        int shiftedSecond = IntMath.previousIndex(secondColumn, size);
                        int firstIndex = IntMath.flatIndex(firstRow, shiftedFirst, size);
                        int secondIndex = IntMath.flatIndex(secondRow, shiftedSecond, size);
                        result[pos] = table[firstIndex];
                        result[next] = table[secondIndex];
                    } else {
                        int firstIndex = IntMath.flatIndex(firstRow, secondColumn, size);
                        int secondIndex = IntMath.flatIndex(secondRow, firstColumn, size);
                        result[pos] = table[firstIndex];
                        result[next] = table[secondIndex];
                    }
                }
            }
        }
        return new String(result);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
