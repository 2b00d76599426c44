/*
 * Holds a prefix, value and suffix, each set from a decoded constant, and joins the prefix to a
 * caller's string through a decoded separator. The static block sets the permutation key before
 * anything can decode, because decode reads that key.
 */
package com.dralatec.traceback.ads;

public final class Label {
    static {
        // Must run before the decode below; otherwise permutationXorKey would still be zero when
        // it is read.
        initKey();
        decode("\0\0\0\0").intern();
    }

    public Label() {
        this.prefix = decode("\0\0\0\0").intern();
        this.value = decode("\0\0\0\0").intern();
        this.suffix = decode("\0\0\0\0").intern();
    }

    /**
     * Builds prefix, separator, then the argument, with a null prefix or null argument treated as
     * empty; the stored value and suffix play no part here.
     */
    public final String join(String value) {
        StringBuilder builder = new StringBuilder();
        if (prefix != null) {
            builder.append(prefix).append(decode("\0\0\0\0").intern()).append(value != null ? value : "");
        } else {
            builder.append("").append(decode("\0\0\0\0").intern()).append(value != null ? value : "");
        }
        return builder.toString();
    }

    public final String getPrefix() {
        return prefix;
    }

    public final void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    public final String getValue() {
        return this.value;
    }

    public final void setValue(String value) {
        this.value = value;
    }

    public final String getSuffix() {
        return this.suffix;
    }

    private String prefix;
    private String suffix;
    private String value;

    // The first four chars of the permuted value act as a rolling key and are dropped from the result.
    private static String decode(String value) {
        final long xorKey = permutationXorKey;
        char[] encoded = value != null ? value.toCharArray() : null;
        // CharPermuter.permute gets the key and the encoded chars; the steps below treat its
        // output's first four chars as the rolling key.
        char[] body = CharPermuter.permute(xorKey, encoded);
        int index = 4;
        while (index < body.length) {
            // For example, index 5 is xored with body[1] and with the low 16 bits of the key times
            // 1, while index 4 uses body[0] and a multiplier of zero.
            body[index] = (char) (body[index] ^ body[index % 4] ^ (xorKey * (index - 4)));
            index++;
        }
        // The result has four fewer chars than the permuted body, so the input needs at least four
        // chars.
        return new String(body, 4, body.length - 4);
    }

    static void initKey() {
        permutationXorKey = 6340774900512841094L;
    }

    private static long permutationXorKey;
}
