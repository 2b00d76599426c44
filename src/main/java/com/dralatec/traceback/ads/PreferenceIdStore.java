/*
 * Reads an identifier from the app's private shared preferences, but only when a class lookup by
 * name succeeds, and caches the result in static fields. readPreference decides once per class
 * load whether the class is present and stores a marker string for that. It then compares the
 * marker against the success string before touching preferences. Every name, key and marker comes
 * from decodeString, which rebuilds strings from constants that initTables sets up.
 */
package com.dralatec.traceback.ads;

import android.content.Context;

public final class PreferenceIdStore {
    /**
     * cursorState and cursorCounter stay in 0..127 through the % 128 updates, and their parity
     * picks between the paired branches below.
     */
    private static int cursorState;
    private static short[] shortTable;
    private static byte[] byteTable;
    private static int keyBase;
    private static int offsetBase;
    private static int seedValue;
    /**
     * This stays null until a non-null preference is found, so the preference read repeats on each
     * call until then.
     */
    private static String preferenceValue;
    private static String resolvedMarker;
    private static int cursorCounter;

    static {
        cursorCounter = 1;
        // This must run before any decodeString call, because decoding reads offsetBase,
        // seedValue, keyBase and byteTable.
        initTables();
        preferenceValue = null;
        resolvedMarker = null;
        int i = cursorState + 105;
        cursorCounter = i % 128;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    public static String readPreference(Context context) {
        if (preferenceValue == null) {
            int i = cursorCounter + 25;
            cursorState = i % 128;
            boolean resolved;
            if (i % 2 == 0) {
                resolved = resolvedMarker != null;
            } else {
                String marker = resolvedMarker;
                ((PreferenceIdStore) null).baseHashCode();
                resolved = marker != null;
            }
            // The class lookup runs only while resolvedMarker is null, so later calls reuse the
            // first outcome.
            if (!resolved) {
                int i3 = cursorCounter + 105;
                cursorState = i3 % 128;
                // the marker depends on whether the class can be loaded
                try {
                    String marker;
                    if (i3 % 2 != 0) {
                        Class.forName(decodeString(81773293, 3, (byte) 53, (short) 55, -796081376).intern());
                        marker = decodeString(81773310, 53, (byte) 49, (short) 51, -796081351);
                    } else {
                        Class.forName(decodeString(81773293, -102, (byte) -87, (short) -111, -796081376).intern());
                        marker = decodeString(81773310, -102, (byte) -6, (short) -81, -796081351);
                    }
                    resolvedMarker = marker.intern();
                } catch (Throwable th) {
                    resolvedMarker = decodeString(81773296, -102, (byte) 52, (short) -87, -796081347).intern();
                }
            }
            // Preferences are read only when the marker matches the success string; otherwise null
            // is returned.
            if (resolvedMarker.equals(decodeString(81773310, -102, (byte) -6, (short) -81, -796081351).intern())) {
                // The default is null, so a missing key leaves preferenceValue null and the next
                // call tries again.
                preferenceValue = context.getSharedPreferences(decodeString(81773291, -102, (byte) 13, (short) -22, -796081342).intern(), Context.MODE_PRIVATE)
                        .getString(decodeString(81773311, -102, (byte) -115, (short) 75, -796081334).intern(), null);
            }
        }
        return preferenceValue;
    }

    // builds a string from a start char and table-driven deltas
    private static String decodeString(int index, int start, byte mask, short offset, int key) {
        StringBuilder sb = new StringBuilder();
        int base = offsetBase;
        // With offsetBase 101, start -102 gives length -1, which switches to reading the length
        // from the table at seedValue + key; for key -796081376 that index is 0.
        int length = start + base;
        int carry = 0;
        boolean fromTable = length == -1;
        if (fromTable) {
            byte[] bytes = byteTable;
            if (bytes != null) {
                length = (byte) (bytes[seedValue + key] + base);
            } else {
                length = (short) (shortTable[seedValue + key] + base);
            }
        }
        if (length > 0) {
            int i7 = cursorState;
            int i8 = i7 + 85;
            cursorCounter = i8 % 128;
            int position;
            boolean adjust;
            if (i8 % 2 == 0) {
                position = key % length >> 4 << seedValue;
            } else {
                position = key + length - 2 + seedValue;
            }
            adjust = fromTable;
            if (adjust) {
                i7 += 77;
                cursorCounter = i7 % 128;
                carry = 1;
            }
            int tableIndex = position + carry;
            // The first char is index shifted by keyBase, and each later char adds (delta ^ mask)
            // to the previous one.
            char c = (char) (index + keyBase);
            sb.append(c);
            for (int i5 = 1; i5 < length; i5++) {
                byte[] bytes = byteTable;
                short delta;
                if (bytes != null) {
                    delta = (byte) (bytes[tableIndex] + offset);
                } else {
                    delta = (short) (shortTable[tableIndex] + offset);
                }
                c += delta ^ mask;
                // The index goes down on each step, so the table is read backward from position.
                tableIndex = tableIndex - 1;
                sb.append(c);
            }
        }
        // A length of zero or below yields an empty string.
        return sb.toString();
    }

    /**
     * Sets the constants that decodeString depends on; it is called from the static initializer.
     */
    static void initTables() {
        offsetBase = 101;
        byteTable = new byte[178];
        seedValue = 796081376;
        keyBase = -81773194;
    }

    private int baseHashCode() {
        return super.hashCode();
    }
}
