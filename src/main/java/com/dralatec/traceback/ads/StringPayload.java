/*
 * Holds three strings read from a JSONObject under names built by decode, and returns them through
 * getters. decode builds each name one char at a time from a seed plus a running sum of table
 * deltas. The counters are static, shared across instances and stepped by most methods.
 */
package com.dralatec.traceback.ads;

import org.json.JSONObject;

public final class StringPayload {
    /**
     * decode reads byteTable whenever it is not null and falls back to shortTable only otherwise.
     */
    private static short[] shortTable;
    // Rolling counters that drive the guards below.
    private static int primaryCounter = 1;
    private static int secondaryCounter;
    private static int charOffset = 76;
    private static byte[] byteTable = new byte[24];
    private static int tableBase = -712840498;
    private static int charBase = -2079661235;

    private String name;
    private String value;
    private String type;

    /**
     * A null target leaves all three fields null; otherwise optString returns an empty string for
     * any absent key.
     */
    public StringPayload(JSONObject target) {
        if (target != null) {
            this.name = target.optString(decode(2079661337, -66, (byte) 0, (short) 0, 712840498).intern());
            this.value = target.optString(decode(2079661353, -69, (byte) 0, (short) 0, 712840507).intern());
            this.type = target.optString(decode(2079661341, -66, (byte) 0, (short) 0, 712840513).intern());
        }
    }

    public final String getName() {
        primaryCounter = (secondaryCounter + 115) % 128;
        secondaryCounter = (primaryCounter + 37) % 128;
        return name;
    }

    public final String getValue() {
        int r = secondaryCounter + 25;
        primaryCounter = r % 128;
        if (r % 2 == 0) {
            // Counter-dependent guard that deliberately fails.
            int guard = 56 / 0;
        }
        return value;
    }

    public final String getType() {
        int i = primaryCounter + 33;
        secondaryCounter = i % 128;
        if (i % 2 != 0) {
            // Counter-dependent guard that deliberately fails.
            StringPayload obj = null;
            obj.superHashCode();
        }
        return type;
    }

    // Decodes an obfuscated string constant.
    private static String decode(int seed, int lengthDelta, byte mask, short shift, int position) {
        StringBuilder tracker = new StringBuilder();
        int offset = charOffset;
        // Length is charOffset plus lengthDelta; only a sum of exactly -1 makes it come from the
        // table entry at tableBase + position instead.
        int length = lengthDelta + offset;
        boolean lengthFromTable;
        if (length == -1) {
            secondaryCounter = (primaryCounter + 81) % 128;
            lengthFromTable = true;
        } else {
            lengthFromTable = false;
        }
        if (lengthFromTable) {
            byte[] bytes = byteTable;
            if (bytes != null) {
                length = (byte) (bytes[tableBase + position] + offset);
            } else {
                length = (short) (shortTable[tableBase + position] + offset);
            }
        }
        // A zero or negative length yields an empty string.
        if (length > 0) {
            int counter = primaryCounter;
            int step = counter + 55;
            secondaryCounter = step % 128;
            int index;
            // The start index depends on the parity of the counter step, so equal arguments can
            // start reading at different table entries on different calls.
            if (step % 2 != 0) {
                index = position + length >> 3 >>> tableBase;
            } else {
                index = position + length - 2 + tableBase;
            }
            if (lengthFromTable) {
                counter += 97;
                secondaryCounter = counter % 128;
                index++;
            }
            // The first char is seed plus charBase truncated to 16 bits; each later char adds
            // (table value + shift) XOR mask to the previous char while index walks downward.
            char current = (char) (seed + charBase);
            tracker.append(current);
            for (int i = 1; i < length; i++) {
                byte[] bytes = byteTable;
                short delta;
                if (bytes != null) {
                    delta = (byte) (bytes[index] + shift);
                } else {
                    delta = (short) (shortTable[index] + shift);
                }
                index--;
                current += delta ^ mask;
                tracker.append(current);
            }
        }
        String result = tracker.toString();
        primaryCounter = (secondaryCounter + 61) % 128;
        return result;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
