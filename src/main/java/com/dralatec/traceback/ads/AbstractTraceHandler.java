/*
 * Holds four values (two ints, a flag and a tag) that subclasses set through setState and clear
 * through reset, and exposes them through getters and through dispatch, which maps a string key to
 * one of them. Dispatch finds the key by its hashCode, then confirms it with equals against a
 * string built by resolveKey from the static charTable and shift. Nearly every method also
 * advances the static cursor and lastIndex counters. Those counters are shared by all instances,
 * so their values depend on the order of calls across the whole class.
 */
package com.dralatec.traceback.ads;

import java.io.UnsupportedEncodingException;
import java.util.List;

public abstract class AbstractTraceHandler extends FunctionBase implements EventTarget {
    /**
     * The counters cursor and lastIndex are kept in 0..127 by % 128. forwardOnly is private and
     * never reassigned here, so resolveKey always takes its byte-reversal path.
     */
    private static boolean useForward = true; private static int shift = 59; private static boolean forwardOnly = true; private static int cursor = 1; private static int lastIndex = 0; private static char[] charTable = new char[255];

    /**
     * Read back by the getters and by dispatch keys 0 to 3; written only through setState or
     * reset.
     */
    protected int primaryValue;
    protected int secondaryValue;
    protected boolean enabled;
    protected int tag;

    protected void reset() {
        int i3 = cursor;
        lastIndex = (i3 + 51) % 128;
        // Restores the same zero/false values a fresh instance holds.
        this.primaryValue = 0;
        this.secondaryValue = 0;
        this.enabled = false;
        this.tag = 0;
        int i4 = i3 + 113;
        lastIndex = i4 % 128;
        if (i4 % 2 == 0) {
            return;
        }
        Object[] objArr = null;
        int length = objArr.length;
    }

    public final int getPrimaryValue() {
        int i = cursor;
        int i1 = i + 75;
        lastIndex = i1 % 128;
        int i2 = this.primaryValue;
        Object[] objArr = null;
        if (i1 % 2 != 0) {
            Object obj = objArr[0];
        }
        int i3 = i + 53;
        lastIndex = i3 % 128;
        if (i3 % 2 != 0) {
            Object obj = objArr[0];
        }
        return i2;
    }

    public final int getSecondaryValue() {
        int i = lastIndex;
        cursor = (i + 11) % 128;
        int i3 = this.secondaryValue;
        Object[] objArr = null;
        int i4 = cursor + 105;
        lastIndex = i4 % 128;
        if (i4 % 2 != 0) {
            Object obj = objArr[0];
        }
        return i3;
    }

    public final boolean isEnabled() {
        int i = cursor + 31;
        lastIndex = i % 128;
        boolean z2 = this.enabled;
        if (i % 2 != 0) {
            Object[] objArr = null;
            Object obj = objArr[0];
        }
        return z2;
    }

    public final int getTag() {
        int i = cursor + 121;
        int i1 = i % 128;
        lastIndex = i1;
        int i4 = this.tag;
        if (i % 2 != 0) {
            int i2 = 74 / 0;
        }
        i1 += 69;
        cursor = i1 % 128;
        return i4;
    }

    /**
     * Stores all four values together, so no caller sees a mix of old and new state between these
     * assignments.
     */
    protected final void setState(int i, int i2, boolean z, int i3) {
        int i4 = lastIndex;
        cursor = (i4 + 9) % 128;
        int i5 = i4 % 2;
        this.primaryValue = i;
        this.secondaryValue = i2;
        this.enabled = z;
        this.tag = i3;
        cursor = (i4 + 59) % 128;
        int i6 = i4 % 2;
    }

    @Override // com.dralatec.traceback.ads.EventTarget
    public Object dispatch(String str, List<Object> list, EventSink callContext, JsonStore jsonStore) {
        int i = -1;
        // The hashCode switch narrows the choice cheaply, and equals then confirms the match,
        // because different strings can share a hash.
        int hashCode = str.hashCode();
        if (hashCode != -1364618692) {
            if (hashCode != 40343229) {
                if (hashCode != 624599687) {
                    if (hashCode == 1655843769 && str.equals(resolveKey(null, null, 127, "").intern())) {
                        i = 1;
                    }
                } else if (str.equals(resolveKey(null, null, 127, "").intern())) {
                    // For this key, the result depends on counter parity. With lastIndex 0, i2 is
                    // 7, which is odd, so i becomes 0 and the primary value is returned; with
                    // lastIndex 1, i2 is 8 and the secondary value is returned.
                    int i2 = lastIndex + 7;
                    cursor = i2 % 128;
                    if (i2 % 2 == 0) {
                        i = 1;
                    } else {
                        i = 0;
                    }
                }
            } else if (str.equals(resolveKey(null, null, 127, "").intern())) {
                int i2 = cursor + 73;
                lastIndex = i2 % 128;
                i = 2;
            }
        } else if (str.equals(resolveKey(null, null, 127, "").intern())) {
            i = 3;
        }
        if (i == 0) {
            return Integer.valueOf(this.primaryValue);
        }
        if (i == 1) {
            return Integer.valueOf(this.secondaryValue);
        }
        if (i == 2) {
            // Unlike the other keys, this goes through isEnabled(), which also advances the shared
            // counters.
            return Boolean.valueOf(isEnabled());
        }
        if (i == 3) {
            return Integer.valueOf(this.tag);
        }
        // Null means the key matched none of the four cases, including a matching hash whose
        // string differs.
        return null;
    }

    private static String resolveKey(String str, int[] iArr, int i, String str2) {
        String str3;
        byte[] bytes;
        try {
            // A null str2 leaves bytes null; the final path below reads bytes.length.
            bytes = str2 == null ? null : str2.getBytes("ISO-8859-1");
        } catch (UnsupportedEncodingException e) {
            // ISO-8859-1 is a charset every Java platform must support; if it were missing, the
            // checked exception would be rethrown unchanged through sneakyThrow.
            throw sneakyThrow(e);
        }
        char[] charArray = str != null ? str.toCharArray() : null;
        char[] cArr = charTable;
        int i2 = shift;
        boolean z2 = forwardOnly;
        // These branches read the characters of str or the entries of iArr instead of str2. They
        // are not reached while forwardOnly is true.
        if (!z2) {
            if (useForward) {
                int length = charArray.length;
                char[] cArr2 = new char[length];
                int i3 = 0;
                while (true) {
                    if (!(i3 < length)) {
                        break;
                    }
                    int i4 = lastIndex + 5;
                    cursor = i4 % 128;
                    if (i4 % 2 != 0) {
                        cArr2[i3] = (char) (cArr[charArray[length / 0 / i3] / i] % i2);
                        i3 += 55;
                    } else {
                        cArr2[i3] = (char) ((cArr[charArray[(length - 1) - i3] - i] - i2) - 0);
                        i3++;
                    }
                }
                str3 = new String(cArr2);
            } else {
                int length2 = iArr.length;
                char[] cArr3 = new char[length2];
                int i5 = cursor;
                lastIndex = (i5 + 83) % 128;
                int i6 = (i5 + 83) % 2;
                int i7 = 0;
                while (true) {
                    if (!(i7 < length2)) {
                        break;
                    }
                    int i8 = lastIndex + 107;
                    cursor = i8 % 128;
                    if (i8 % 2 == 0) {
                        cArr3[i7] = (char) (cArr[iArr[(length2 >>> 1) % i7] + i] >>> i2);
                        i7 += 36;
                    } else {
                        cArr3[i7] = (char) ((cArr[iArr[(length2 - 1) - i7] - i] - i2) - 0);
                        i7++;
                    }
                }
                str3 = new String(cArr3);
            }
            return str3;
        }
        // Walks the bytes from last to first, so output position k takes input byte length-1-k.
        // Each byte plus i indexes charTable, and shift is subtracted from the result. For
        // example, with i of 127, a byte of 65 reads charTable[192] and yields that char minus 59.
        int length3 = bytes.length;
        char[] cArr5 = new char[length3];
        for (int i10 = 0; i10 < length3; i10++) {
            cArr5[i10] = (char) (cArr[bytes[(length3 - 1) - i10] + i] - i2);
        }
        return new String(cArr5);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static abstract class Base extends FunctionBase {
    }
}
