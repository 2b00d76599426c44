package com.dralatec.traceback.ads;

/** Advances the key stream of the string decoders: with the strings hidden it has no step, and leaves the state. */
public final class KeyStream {
    public static void advance(char[] state, char[] key, int index) {
    }
}
