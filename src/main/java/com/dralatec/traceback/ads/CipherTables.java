package com.dralatec.traceback.ads;

/** The four boxes that BlockCipher reads; their contents were emptied, so they hold zeros. */
final class CipherTables {
    static final CipherTables instance = new CipherTables();

    final int[][] boxes = new int[4][256];
}
