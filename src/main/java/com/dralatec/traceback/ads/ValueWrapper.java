/*
 * Wraps one evaluated value, possibly null, with three independent booleans set through enable,
 * markSet and setFlag, whose setters return this for chaining. asBoolean and asNumber coerce the
 * value by its runtime type, and toString puts a decoded delimiter around strings only. The
 * counters are static, shared by all instances and stepped by most methods.
 */
package com.dralatec.traceback.ads;

import android.text.TextUtils;

public final class ValueWrapper {
    // Rolling counters that drive the guards below.
    private static int primaryCounter = 1;
    private static int secondaryCounter;
    private static int charShift = 93;
    private boolean enabled;
    private boolean marked;
    private boolean flag;
    /**
     * Any object may be stored; no coercion happens until asBoolean or asNumber is called.
     */
    private Object value;

    public ValueWrapper(Object value) {
        this.value = value;
    }

    /**
     * Returns the stored reference itself, so a wrapped JSONObject can still be changed through
     * it.
     */
    public final Object getValue() {
        int base = secondaryCounter;
        primaryCounter = (base + 35) % 128;
        Object result = this.value;
        int step = base + 45;
        primaryCounter = step % 128;
        if (step % 2 == 0) {
            // Counter-dependent guard that deliberately fails.
            int length = ((Object[]) null).length;
        }
        return result;
    }

    public final boolean asBoolean() {
        Object obj = this.value;
        // Truthiness rules: null and numeric zero are false, strings are true unless empty, and
        // any other type, such as a JSONObject or even a Float of 0.0f, is true.
        if (obj == null) {
            return false;
        }
        if (obj instanceof Boolean) {
            int step = primaryCounter + 115;
            secondaryCounter = step % 128;
            if (step % 2 != 0) {
                int guard = 3 / 0;
            }
            return (Boolean) obj;
        }
        if (obj instanceof Integer) {
            return ((Integer) obj).intValue() != 0;
        }
        if (obj instanceof Long) {
            return ((Long) obj).longValue() != 0L;
        }
        // A NaN Double compares unequal to 0.0, so NaN counts as true.
        if (obj instanceof Double) {
            return ((Double) obj).doubleValue() != 0.0d;
        }
        if (obj instanceof String) {
            secondaryCounter = (primaryCounter + 83) % 128;
            // TextUtils.isEmpty treats only a zero-length string as empty here, so a single space
            // is true.
            return !TextUtils.isEmpty((String) obj);
        }
        primaryCounter = (secondaryCounter + 35) % 128;
        return true;
    }

    public final Number asNumber() {
        Object obj = this.value;
        // Only Integer, Long and Double are returned, as the same object; a Float, Short,
        // BigDecimal or numeric String such as "3" gives null.
        if (obj instanceof Integer) {
            secondaryCounter = (primaryCounter + 19) % 128;
            return (Integer) obj;
        }
        if (obj instanceof Long) {
            return (Long) obj;
        }
        if (obj instanceof Double) {
            primaryCounter = (secondaryCounter + 33) % 128;
            return (Double) obj;
        }
        return null;
    }

    public final boolean isFlag() {
        int step = secondaryCounter + 7;
        primaryCounter = step % 128;
        if (step % 2 == 0) {
            ValueWrapper obj = null;
            obj.superHashCode();
        }
        return this.flag;
    }

    public final ValueWrapper setFlag(boolean flag) {
        int step = primaryCounter + 69;
        secondaryCounter = step % 128;
        this.flag = flag;
        if (step % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return this;
    }

    public final boolean isEnabled() {
        int step = secondaryCounter + 119;
        int counter = step % 128;
        primaryCounter = counter;
        boolean result = this.enabled;
        if (step % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        counter += 107;
        secondaryCounter = counter % 128;
        return result;
    }

    public final ValueWrapper enable() {
        int step = primaryCounter + 109;
        secondaryCounter = step % 128;
        if (step % 2 == 0) {
            this.enabled = true;
            return this;
        }
        this.enabled = false;
        ValueWrapper obj = null;
        obj.superHashCode();
        return this;
    }

    public final boolean isSet() {
        int step = secondaryCounter + 17;
        int counter = step % 128;
        primaryCounter = counter;
        boolean result = this.marked;
        int next = counter + 59;
        secondaryCounter = next % 128;
        if (next % 2 != 0) {
            ValueWrapper obj = null;
            obj.superHashCode();
        }
        return result;
    }

    public final ValueWrapper markSet() {
        int step = primaryCounter + 115;
        int counter = step % 128;
        secondaryCounter = counter;
        // marked is set before the counter step, and nothing in this class sets it back to false.
        this.marked = true;
        int next = counter + 73;
        primaryCounter = next % 128;
        if (next % 2 == 0) {
            ValueWrapper obj = null;
            obj.superHashCode();
        }
        return this;
    }

    @Override
    public final String toString() {
        secondaryCounter = (primaryCounter + 29) % 128;
        // Strings get the same decoded text before and after; any other value, including null,
        // goes through StringBuilder.append, which writes null as "null".
        if (this.value instanceof String) {
            StringBuilder builder = new StringBuilder();
            // With length 1 and rotation 1, the rotation copies one char onto itself and the tail
            // copy is empty, so only the per-char shift changes the input.
            builder.append(decode(false, 127, 1, 1, "\0").intern());
            builder.append(this.value);
            builder.append(decode(false, 127, 1, 1, "\0").intern());
            return builder.toString();
        }
        StringBuilder builder = new StringBuilder();
        builder.append(this.value);
        String text = builder.toString();
        int step = primaryCounter + 115;
        secondaryCounter = step % 128;
        if (step % 2 != 0) {
            int guard = 62 / 0;
        }
        return text;
    }

    // Decodes an obfuscated string constant.
    private static String decode(boolean reverse, int offset, int rotation, int length, String init) {
        // init must be non-null and hold at least length chars once the loop reads it.
        char[] array = null;
        if (init != null) {
            array = init.toCharArray();
            secondaryCounter = (primaryCounter + 45) % 128;
        }

        char[] result = new char[length];
        int resultIndex = 0;
        while (resultIndex < length) {
            int step = primaryCounter + 89;
            secondaryCounter = step % 128;
            if (step % 2 != 0) {
                result[resultIndex] = (char) (offset >>> array[resultIndex]);
                result[resultIndex] += charShift;
                resultIndex += 46;
                continue;
            }
            // Each char becomes the input char plus offset minus charShift, truncated to 16 bits.
            result[resultIndex] = (char) (array[resultIndex] + offset);
            result[resultIndex] -= charShift;
            resultIndex++;
        }

        // Rotates left by rotation, so length 3 and rotation 1 turn [a, b, c] into [b, c, a].
        if (rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(result, 0, copy, 0, length);
            System.arraycopy(copy, 0, result, length - rotation, rotation);
            System.arraycopy(copy, rotation, result, 0, length - rotation);
        }

        // Reversal runs after rotation, matching the order used by ObjectValue.decode, which
        // differs only in its shift constant.
        if (reverse) {
            primaryCounter = (secondaryCounter + 37) % 128;
            secondaryCounter = (primaryCounter + 75) % 128;
            char[] reversed = new char[length];
            for (int i = 0; i < length; i++) {
                reversed[i] = result[length - i - 1];
            }
            primaryCounter = (secondaryCounter + 77) % 128;
            result = reversed;
        }

        String text = new String(result);
        primaryCounter = (secondaryCounter + 25) % 128;
        return text;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
