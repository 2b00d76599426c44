/*
 * Represents an object expression whose named children are each evaluated against the shared
 * JsonStore and TracebackCore into one JSONObject, which is returned in a ValueWrapper. Keys are
 * interned on construction, and equals and hashCode depend only on the children map. The counters
 * are static, shared by every instance and stepped on most calls, so their values depend on call
 * order across all objects.
 */
package com.dralatec.traceback.ads;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public final class ObjectValue extends Expression {
    // Rolling counters that drive the guards below.
    private static int primaryCounter = 1;
    private static int charShift = 94;
    private static int secondaryCounter;
    /**
     * Holds a copy of the constructor's map keyed by interned names; the child expressions
     * themselves are the caller's objects, not copies.
     */
    private Map<String, Expression> children = new HashMap<>();

    public ObjectValue(Map<String, Expression> children, Breadcrumb breadcrumb) {
        super(breadcrumb);
        Set<String> keys = children.keySet();
        for (String child : keys) {
            this.children.put(StringInterner.intern(child), children.get(child));
        }
    }

    @Override
    public final ValueWrapper evaluateStep(JsonStore globalData, TracebackCore core) {
        JSONObject result = new JSONObject();
        Set<String> keys = children.keySet();
        for (String key : keys) {
            primaryCounter = (secondaryCounter + 79) % 128;
            Expression expr = children.get(key);
            ValueWrapper value = expr.evaluate(globalData, core);
            try {
                // org.json rejects some values here, such as a NaN or infinite Double; that entry
                // is logged and left out, while the remaining children are still evaluated.
                result.put(key, value.getValue());
            } catch (JSONException e) {
                LogHelper.logError(core.getLogPrefix(),
                        decode(true, 189, 12, 25, new String(new char[25])).intern() + describe(), e);
            }
        }

        ValueWrapper valueWrapper = new ValueWrapper(result);
        int step = primaryCounter + 59;
        secondaryCounter = step % 128;
        if (step % 2 != 0) {
            // Counter-dependent guard that deliberately fails.
            int length = ((Object[]) null).length;
        }
        return valueWrapper;
    }

    @Override
    public final String toString() {
        StringBuilder text = new StringBuilder();
        // Output is an opening text, then for each entry a separator (except before the first), a
        // prefix, the key, a second text and the child's own toString, then a closing text.
        text.append(decode(true, 217, 1, 1, new String(new char[1])).intern());
        Set<String> keys = children.keySet();
        secondaryCounter = (primaryCounter + 55) % 128;
        // With no children the loop never runs and the result is just the opening and closing
        // text.
        boolean first = true;
        for (String key : keys) {
            if (!first) {
                text.append(decode(true, 132, 1, 2, new String(new char[2])).intern());
            }
            text.append(decode(false, 128, 1, 1, new String(new char[1])).intern())
                    .append(key)
                    .append(decode(true, 133, 1, 4, new String(new char[4])).intern())
                    .append(children.get(key));
            first = false;
        }
        text.append(decode(true, 219, 1, 1, new String(new char[1])).intern());

        primaryCounter = (secondaryCounter + 91) % 128;
        return text.toString();
    }

    @Override
    public final boolean equals(Object observed) {
        if (this == observed) {
            primaryCounter = (secondaryCounter + 99) % 128;
            return true;
        }
        if (observed == null) {
            return false;
        }
        int step = primaryCounter + 113;
        secondaryCounter = step % 128;
        if (step % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        if (getClass() != observed.getClass()) {
            return false;
        }
        ObjectValue that = (ObjectValue) observed;
        // Map equality compares each child with its own equals, so two objects match when they
        // have the same key set and pairwise equal children.
        return children != null ? children.equals(that.children) : that.children == null;
    }

    @Override
    public final int hashCode() {
        int base = primaryCounter;
        int step = base + 63;
        int counter = step % 128;
        secondaryCounter = counter;
        if (children != null) {
            base += 19;
            secondaryCounter = base % 128;
            int hash = children.hashCode();
            if (base % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            return hash;
        }
        counter += 67;
        primaryCounter = counter % 128;
        if (counter % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return 0;
    }

    // Decodes an obfuscated string constant.
    private static String decode(boolean reverse, int offset, int rotation, int length, String phrase) {
        // phrase must hold at least length chars; each char is shifted by offset minus charShift
        // and truncated to 16 bits.
        char[] chars = phrase != null ? phrase.toCharArray() : null;
        char[] result = new char[length];

        secondaryCounter = (primaryCounter + 73) % 128;
        for (int i = 0; i < length; i++) {
            secondaryCounter = (primaryCounter + 31) % 128;
            result[i] = (char) (chars[i] + offset);
            result[i] -= charShift;
        }

        // Rotates left by rotation: for length 4 and rotation 1, [a, b, c, d] becomes [b, c, d,
        // a]; rotation must not exceed length.
        if (rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(result, 0, copy, 0, length);
            System.arraycopy(copy, 0, result, length - rotation, rotation);
            System.arraycopy(copy, rotation, result, 0, length - rotation);
        }

        // Reversal runs after rotation, so with both steps [a, b, c, d] and rotation 1 end as [a,
        // d, c, b].
        if (reverse) {
            secondaryCounter = (primaryCounter + 123) % 128;
            char[] reversed = new char[length];
            for (int i = 0; i < length; i++) {
                reversed[i] = result[length - i - 1];
            }
            result = reversed;
        }
        return new String(result);
    }
}
