package com.dralatec.traceback.ads;

/** The two-char step of the string decoders: with the strings hidden it has no step, and leaves the pair. */
public final class PairCipher {
    public static void crypt(char[] pair, char key0, char key1, char key2, char key3) {
    }
}
