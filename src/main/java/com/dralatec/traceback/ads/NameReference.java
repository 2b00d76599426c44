/*
 * Represents a bare name whose value comes from the user settings held by the core object rather
 * than from the evaluation scope. The text is interned on construction. evaluateStep strips a
 * decoded suffix from it with UrlHelper.removeSuffix and wraps whatever the lookup returns, so the
 * wrapper is never null even when the looked-up value is. equals and hashCode use only the text,
 * and toString returns it unchanged.
 */
package com.dralatec.traceback.ads;

public final class NameReference extends Expression {
    private String text;

    // Counters that only drive the opaque branches below.
    private static int sequenceA4 = 1;
    private static char keyChar = 0xB042;
    private static long keyLong = 0;
    private static int sequenceB = 0;
    private static int keyInt2 = 0;

    public NameReference(String source, Breadcrumb breadcrumb) {
        super(breadcrumb);
        // Only the interned form of source is kept. equals still compares by content, so equality
        // does not depend on instance identity.
        text = StringInterner.intern(source);
    }

    @Override
    public final ValueWrapper evaluateStep(JsonStore scope, TracebackCore ad) {
        // The scope argument is never read, so assignments made during evaluation do not change
        // what this name yields. Only the user settings do.
        ValueWrapper wrapper = new ValueWrapper(ad.getUserSettings()
                .lookup(UrlHelper.removeSuffix(text,
                        decrypt("\0\0\0\0", "\0\0\0\0", 0, '\u4f5e', "").intern())));
        int step = sequenceA4 + 111;
        sequenceB = step % 128;
        return wrapper;
    }

    @Override
    public final String toString() {
        int step = sequenceB + 123;
        int current = sequenceA4 = step % 128;
        String result = text;
        int step2 = current + 93;
        sequenceB = step2 % 128;
        return result;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o == null || getClass() != o.getClass()) {
                return false;
            }
            NameReference that = (NameReference) o;
            // Two references are equal when both texts are null or when the texts are equal as
            // strings.
            if (text != null) {
                int step = sequenceA4 + 7;
                sequenceB = step % 128;
                return text.equals(that.text);
            }
            if (that.text == null) {
                return true;
            }
            int step = sequenceB + 45;
            sequenceA4 = step % 128;
            if (step % 2 == 0) {
                try {
                    int crash = ((Object[]) null).length;
                    return false;
                } catch (Throwable t) {
                    throw t;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int current = sequenceA4;
        int step = current + 51;
        sequenceB = step % 128;
        // A null text hashes to 0, consistent with equals treating two null texts as equal.
        if (text == null) {
            current += 119;
            sequenceB = current % 128;
            return 0;
        }
        return text.hashCode();
    }

    // Decodes an obfuscated string constant with a rolling key.
    private static String decrypt(String encoded, String key, int offset, char extraDecode, String encrypted) {
        int step = sequenceB + 113;
        sequenceA4 = step % 128;
        char[] encryptedChars = encrypted != null ? encrypted.toCharArray() : null;
        char[] keyChars = key != null ? key.toCharArray() : null;
        char[] stateChars = null;
        if (encoded != null) {
            int step2 = sequenceB + 83;
            sequenceA4 = step2 % 128;
            stateChars = encoded.toCharArray();
        }

        // A null key or state argument leaves its array null, so these clones throw
        // NullPointerException. The key needs four chars and the state three.
        char[] keyCopy = keyChars.clone();
        char[] dataCopy = stateChars.clone();
        keyCopy[0] = (char) (extraDecode ^ keyCopy[0]);
        dataCopy[2] += (char) offset;

        int len = encryptedChars.length;
        char[] buffer = new char[len];
        for (int i = 0; i < len; i++) {
            KeyStream.advance(keyCopy, dataCopy, i);
            buffer[i] = (char) (encryptedChars[i] ^ keyCopy[(i + 3) % 4] ^ keyLong ^ keyInt2 ^ keyChar);
        }
        return new String(buffer);
    }
}
