/*
 * Supplies the network descriptor for the FiveAd SDK. Each name, key and version is rebuilt by
 * decode from a first char and a run of deltas read from the static tables, then interned.
 */
package com.dralatec.traceback.ads;

import com.five_corp.ad.FiveAd;
import com.dralatec.traceback.IAgent;

public final class FiveAdAdapter implements AdNetwork {

    @Override
    public String getName() {
        return decode(1358772861, -86, (byte) 67, (short)000, 1009670796).intern();
    }

    @Override
    public Class getSdkClass() {
        return FiveAd.class;
    }

    @Override
    public KeyParts.DefaultKey getConfig() {
        return new KeyParts.DefaultKey(decode(1358772861, -86, (byte) -46, (short) 0, 1009670819).intern(), decode(1358772811, -86, (byte) -25, (short) 0, 1009670836).intern());
    }

    @Override
    public AdBridgeBase createAdapter(IAgent agent) {
        return new FiveAdAdapterInstance(decode(1358772864, -86, (byte) 68, (short) 0, 1009670839).intern(), agent);
    }

    @Override
    public String getVersion() {
        return decode(1358772864, -86, (byte) 68, (short) 0, 1009670839).intern();
    }

    private static int keyOffset = 85;
    private static short[] shortTable;
    private static byte[] byteTable = new byte[128];

    private static int baseOffset = -1009670796;
    private static int xorBase = -1358772762;

    /**
     * Builds a string from its first char and a run of table deltas read
     * backwards; a length of -1 means the length is stored in the table.
     */
    private static String decode(int base, int start, byte mask, short adjust, int index) {
        StringBuilder builder = new StringBuilder();
        int offset = FiveAdAdapter.keyOffset;

        // Every call here passes start -86, so pos is -86 + 85 = -1. That marks the length as
        // stored in the table rather than given.
        int pos = start + offset;
        boolean negative = pos == -1;
        if (negative) {
            if (byteTable != null) {
                // baseOffset cancels the large index. For getName, 1009670796 + -1009670796
                // selects slot 0, and the stored byte plus keyOffset becomes the length.
                pos = (byte) (byteTable[baseOffset + index] + offset);
            } else {
                pos = (short) (shortTable[baseOffset + index] + offset);
            }
        }
        // A length of zero or less skips the loop and returns an empty string.
        if (pos > 0) {
            // This reduces to index + baseOffset + pos - 1, the last delta slot. The loop walks
            // down to the slot just after the length entry, so deltas are stored last char first.
            int cursor = index + pos - 2 + baseOffset + (negative ? 1 : 0);
            // The first char comes from base + xorBase alone and needs no table entry.
            char current = (char) (base + xorBase);
            builder.append(current);
            for (int length = 1; length < pos; length++) {
                short delta;
                if (byteTable == null) {
                    delta = (short) (shortTable[cursor] + adjust);
                } else {
                    delta = (byte) (byteTable[cursor] + adjust);
                }
                --cursor;
                // Each delta is adjusted, narrowed and XORed with mask, then added to the running
                // char, so every char depends on all earlier ones.
                current += delta ^ mask;
                builder.append(current);
            }
        }

        return builder.toString();

    }

}
