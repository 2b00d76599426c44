/*
 * Encrypts or decrypts one 64-bit block in place, stored as four 16-bit chars, with sixteen
 * Feistel rounds and two final whitening subkeys; feistel supplies the table-based round function,
 * and decryption runs the same rounds over the key array reversed.
 */
package com.dralatec.traceback.ads;

public final class BlockCipher {

    public static int[] crypt(char[] data, int[] key, boolean forward) {
        int l = (data[0] << 16) | data[1];
        int r = (data[2] << 16) | data[3];
        // Reversing pairs subkey i with 17 - i only for an 18-entry key; the second reverse after
        // the rounds restores the caller's array.
        if (!forward) {
            reverse(key);
        }
        for (int i = 0; i < 16; i++) {
            int mixed = l ^ key[i];
            l = r ^ feistel(mixed);
            r = mixed;
        }

        int right = l ^ key[16];
        int left = key[17] ^ r;
        int[] result = { left, right };
        data[0] = (char) (left >>> 16);
        data[1] = (char) (left);
        data[2] = (char) (right >>> 16);
        data[3] = (char) (right);
        if (!forward) {
            reverse(key);
        }

        return result;
    }

    public static void reverse(int[] key) {
        for (int i = 0; i < key.length / 2; i++) {
            int t = key[i];
            key[i] = key[key.length - i - 1];
            key[key.length - i - 1] = t;
        }
    }

    public static int feistel(int value) {
        CipherTables box = CipherTables.instance;

        // Java binds + tighter than ^, so this computes ((b0 + b1) ^ b2) + b3 over the four bytes
        // of value from high to low.
        return (box.boxes[0][value >>> 24]
                + box.boxes[1][value >>> 16 & 255] ^ box.boxes[2][value >>> 8 & 255])
                + box.boxes[3][value & 255];
    }
}
