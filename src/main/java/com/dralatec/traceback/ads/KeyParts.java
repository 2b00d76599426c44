package com.dralatec.traceback.ads;

import android.text.TextUtils;

public class KeyParts {
    private static int counter = 1;
    private static int lastCounter;
    private static char[] encodedChars = new char[20];
    private static long longKey = -8274016061575486742L;

    private String prefix;
    private String middle;
    private String suffix;
    private String tail;
    private boolean enabled;

    KeyParts(String prefix, String middle, String suffix, String tail, byte marker) {
        this(prefix, middle, suffix, tail);
    }

    private KeyParts(String prefix, String middle, String suffix, String tail) {
        this.prefix = prefix;
        this.middle = middle;
        this.suffix = suffix;
        this.tail = tail;
        this.enabled = true;
    }

    public final String getPrefix() {
        lastCounter = (counter + 121) % 128;
        if ((!((lastCounter % 2) == 0) ? '\"' : '\r') != '\"') {
            return this.prefix;
        }
        try {
            Object[] objArr = null;
            int length = objArr.length;
            return this.prefix;
        } catch (Throwable th) {
            throw th;
        }
    }

    public final String getSuffix() {
        int base = lastCounter;
        int next = base + 79;
        counter = next % 128;
        String value;
        if ((next % 2 == 0 ? 1 : 0) != 1) {
            value = this.suffix;
        } else {
            value = this.suffix;
            try {
                Object[] objArr = null;
                int length = objArr.length;
            } catch (Throwable th) {
                throw th;
            }
        }
        base += 103;
        counter = base % 128;
        if ((base % 2 == 0 ? 12 : 43) != 43) {
            try {
                ((KeyParts) null).superHashCode();
                return value;
            } catch (Throwable th) {
                throw th;
            }
        }
        return value;
    }

    public final void markInvalid() {
        int base = lastCounter;
        int next = base + 123;
        counter = next % 128;
        if (next % 2 == 0) {}
        this.enabled = false;
        base += 23;
        counter = base % 128;
        if ((base % 2 != 0 ? 1 : 0) != 0) {
            return;
        }
        try {
            ((KeyParts) null).superHashCode();
            return;
        } catch (Throwable th) {
            throw th;
        }
    }

    public final String compose() {
        int next = lastCounter + 79;
        counter = next % 128;
        int parity = next % 2;
        String intern = decryptor('\ub50d', 0, 9).intern();
        String token = ConfigRegistry.getInstance().getToken();
        tokenPart: {
            if ((this.enabled ? 0 : 1) == 0) {
                int step = counter + 43;
                lastCounter = step % 128;
                if ((step % 2 != 0 ? 98 : 14) != 14) {
                    boolean empty = TextUtils.isEmpty(token);
                    try {
                        Object[] objArr = null;
                        int length = objArr.length;
                    } catch (Throwable th) {
                        throw th;
                    }
                    if (empty) {
                        break tokenPart;
                    }
                } else if (TextUtils.isEmpty(token)) {
                    break tokenPart;
                }
                intern = intern + decryptor('\0', 9, 4).intern() + token + decryptor('\uc7df', 13, 1).intern();
            }
        }
        return intern + this.prefix + decryptor('\uc7df', 13, 1).intern() + this.middle + decryptor('\0', 14, 5).intern() + this.suffix + decryptor('\u237c', 19, 1).intern() + this.tail;
    }

    public final String normalize() {
        int next = counter + 23;
        lastCounter = next % 128;
        String composed;
        int replacementLength;
        String target;
        int replacementOffset;
        if ((next % 2 != 0 ? 32 : 48) != 48) {
            composed = compose();
            replacementLength = 0;
            target = decryptor('\uc7df', 99, 0).intern();
            replacementOffset = 4;
        } else {
            composed = compose();
            replacementLength = 1;
            target = decryptor('\uc7df', 13, 1).intern();
            replacementOffset = 19;
        }
        return composed.replace(target, decryptor('\u237c', replacementOffset, replacementLength).intern());
    }

    // Decodes a slice of the shared character table with the given key.
    private static String decryptor(char key, int offset, int length) {
        int next = counter + 39;
        lastCounter = next % 128;
        int parity = next % 2;
        int index = 0;
        char[] result;
        if ((parity != 0 ? 0 : 1) != 1) {
            result = new char[length];
            index = 1;
        } else {
            result = new char[length];
        }
        for (; (index < length ? 85 : 75) != 75; index++) {
            result[index] = (char) (int) (encodedChars[offset + index] ^ index * longKey ^ key);
        }
        String value = new String(result);
        int after = lastCounter + 105;
        counter = after % 128;
        int afterParity = after % 2;
        return value;
    }

    public static final class DefaultKey extends KeyParts {
        private static int actualCounter = 1;
        private static int counterBase;
        private static int[] array = new int[18];

        public DefaultKey(String prefix, String suffix) {
            super(prefix, decodeKey(new int[2], 4).intern(), suffix,
                    decodeKey(new int[4], 8).intern(), (byte) 0);
        }

        // Decrypts pairs of packed ints as four-char blocks.
        private static String decodeKey(int[] data, int length) {
            char[] block = new char[4];
            char[] out = new char[data.length << 1];
            int[] key = array.clone();
            for (int i = 0; (i < data.length ? 8 : 0) != 0; i += 2) {
                int next = actualCounter + 71;
                counterBase = next % 128;
                int parity = next % 2;
                block[0] = (char) (data[i] >> 16);
                block[1] = (char) data[i];
                int j = i + 1;
                block[2] = (char) (data[j] >> 16);
                block[3] = (char) data[j];
                BlockCipher.crypt(block, key, false);
                int pos = i << 1;
                out[pos] = block[0];
                out[pos + 1] = block[1];
                out[pos + 2] = block[2];
                out[pos + 3] = block[3];
            }
            String value = new String(out, 0, length);
            int after = actualCounter + 83;
            counterBase = after % 128;
            if ((after % 2 != 0 ? 41 : 26) != 26) {
                try {
                    int quotient = 97 / 0;
                    return value;
                } catch (Throwable th) {
                    throw th;
                }
            }
            return value;
        }
    }

    public static final class AlternateKey extends KeyParts {
        private static int intMask;
        private static char charMask = '\udc43';
        private static long longMask;
        private static int counterBase;
        private static int actualCounter = 1;

        public AlternateKey(String prefix, String suffix) {
            super(prefix, decodeKey("\0\0\0\0", "\0\0\0\0", 0, '\ud6e0', "").intern(), suffix,
                    decodeKey("\0\0\0\0", "\0\0\0\0", 0, '\0',
                    "").intern(), (byte) 0);
        }

        private static String decodeKey(String state, String key, int offset, char salt, String input) {
            Object inputChars = input;
            Object keyChars = key;
            Object stateChars = state;
            if (input != null) {
                inputChars = input.toCharArray();
                int next = actualCounter + 115;
                counterBase = next % 128;
                int parity = next % 2;
            }
            char[] source = (char[]) inputChars;
            char[] keyArray = (char[]) ((key != null ? 97 : 5) == 97 ? key.toCharArray() : keyChars);
            if (state != null) {
                int next = actualCounter + 25;
                counterBase = next % 128;
                if (next % 2 != 0) {
                    stateChars = state.toCharArray();
                    try {
                        ((KeyParts.AlternateKey) null).superHashCode();
                    } catch (Throwable th) {
                        throw th;
                    }
                } else {
                    stateChars = state.toCharArray();
                }
            }
            char[] stateArray = (char[]) stateChars;
            char[] mixedKey = keyArray.clone();
            char[] mixedState = stateArray.clone();
            mixedKey[0] = (char) (salt ^ mixedKey[0]);
            mixedState[2] += (char) offset;
            int length = source.length;
            char[] result = new char[length];
            int index = 0;
            while ((index < length ? 0 : 1) != 1) {
                int next = actualCounter + 95;
                counterBase = next % 128;
                if ((next % 2 != 0 ? 50 : 31) != 31) {
                    KeyStream.advance(mixedKey, mixedState, index);
                    result[index] = (char) (int) ((source[index] & mixedKey[index % 2 % 3] & longMask) * intMask | charMask);
                    index += 22;
                    continue;
                }
                KeyStream.advance(mixedKey, mixedState, index);
                result[index] = (char) (int) (source[index] ^ mixedKey[(index + 3) % 4] ^ longMask ^ intMask ^ charMask);
                index++;
            }
            return new String(result);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    public static final class ShiftedKey extends KeyParts {
        private static int actualCounter = 1;
        private static int counterBase;
        private static char[] keyChars = {};

        public ShiftedKey(String prefix, String suffix) {
            super(prefix, decodeKey("", new int[4], true).intern(), suffix,
                    decodeKey("\u0001\u0001\u0001\u0001\u0001\u0001", new int[4], true).intern(), (byte) 0);
        }

        // params: offset, length, shift, rotation.
        private static String decodeKey(String flags, int[] params, boolean reverse) {
            try {
                byte[] flagBytes = (byte[]) ((flags != null ? 52 : 59) == 52 ? flags.getBytes("ISO-8859-1") : flags);
                int offset = params[0];
                int length = params[1];
                int shift = params[2];
                int rotation = params[3];
                char[] source = keyChars;
                char[] chars = new char[length];
                System.arraycopy(source, offset, chars, 0, length);
                if (flagBytes != null) {
                    char[] decoded = new char[length];
                    char previous = '\0';
                    for (int i = 0; (i < length ? 23 : 34) == 23; i++) {
                        if ((flagBytes[i] == 1 ? 94 : 4) != 4) {
                            int next = counterBase + 11;
                            actualCounter = next % 128;
                            int parity = next % 2;
                            decoded[i] = (char) ((chars[i] << 1) + 1 - previous);
                        } else {
                            decoded[i] = (char) ((chars[i] << 1) - previous);
                        }
                        previous = decoded[i];
                    }
                    chars = decoded;
                }
                if ((rotation > 0 ? 1 : 0) != 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, chars, split, rotation);
                    System.arraycopy(copy, rotation, chars, 0, split);
                    int next = actualCounter + 105;
                    counterBase = next % 128;
                    int parity = next % 2;
                }
                if (reverse) {
                    char[] reversed = new char[length];
                    int i = 0;
                    while ((i < length ? 0 : 1) == 0) {
                        int next = actualCounter + 99;
                        counterBase = next % 128;
                        if (next % 2 != 0) {
                            reversed[i] = chars[length / i << 0];
                            i += 0;
                            continue;
                        }
                        reversed[i] = chars[length - i - 1];
                        i++;
                    }
                    chars = reversed;
                }
                if ((shift > 0 ? 1 : 0) != 0) {
                    int next = counterBase + 93;
                    actualCounter = next % 128;
                    int parity = next % 2;
                    for (int i = 0; (i < length ? 1 : 0) != 0; i++) {
                        chars[i] -= params[2];
                    }
                }
                return new String(chars);
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    public static final class XorKey extends KeyParts {
        private static char charMask = '\ua3e2';
        private static int intMask;
        private static int counterBase;
        private static long longMask;
        private static int actualCounter = 1;

        public XorKey(String prefix, String suffix) {
            super(prefix, decodeKey("\0\0\0\0", "\0\0\0\0", 0, '\u84c6', "").intern(), suffix,
                    decodeKey("\0\0\0\0", "\0\0\0\0", 0, '\ufb59', "")
                    .intern(), (byte) 0);
        }

        private static String decodeKey(String state, String key, int offset, char salt, String input) {
            Object inputChars = input;
            Object keyChars = key;
            Object stateChars = state;
            int next = actualCounter + 13;
            counterBase = next % 128;
            convert: {
                if (next % 2 != 0) {
                    try {
                        ((KeyParts.XorKey) null).superHashCode();
                    } catch (Throwable th) {
                        throw th;
                    }
                    if (input == null) {
                        break convert;
                    }
                } else if (input == null) {
                    break convert;
                }
                int step = counterBase + 99;
                actualCounter = step % 128;
                int stepParity = step % 2;
                inputChars = input.toCharArray();
                int after = actualCounter + 91;
                counterBase = after % 128;
                int afterParity = after % 2;
            }
            char[] source = (char[]) inputChars;
            char[] keyArray = (char[]) (key != null ? key.toCharArray() : keyChars);
            if ((state != null ? 48 : 53) == 48) {
                int step = actualCounter + 97;
                counterBase = step % 128;
                int stepParity = step % 2;
                stateChars = state.toCharArray();
            }
            char[] stateArray = (char[]) stateChars;
            char[] mixedKey = keyArray.clone();
            char[] mixedState = stateArray.clone();
            mixedKey[0] = (char) (salt ^ mixedKey[0]);
            mixedState[2] += (char) offset;
            int length = source.length;
            char[] result = new char[length];
            int index = 0;
            while ((index < length ? 0 : 1) != 1) {
                int step = actualCounter + 83;
                counterBase = step % 128;
                if (step % 2 != 0) {
                    KeyStream.advance(mixedKey, mixedState, index);
                    result[index] = (char) (int) (((source[index] ^ mixedKey[index << 5 >>> 2]) % longMask ^ intMask) + charMask);
                    index += 45;
                    continue;
                }
                KeyStream.advance(mixedKey, mixedState, index);
                result[index] = (char) (int) (source[index] ^ mixedKey[(index + 3) % 4] ^ longMask ^ intMask ^ charMask);
                index++;
            }
            return new String(result);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
