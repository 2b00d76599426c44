package com.dralatec.traceback.ads;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class ScriptMethod {
    private static int state = 1;
    private static int lastState = 0;
    private static char[] charTable = new char[]{
        
    };

    private String key;
    private String[] paramNames;
    private Rule executor;

    public final String getKey() {
        int i = state;
        int i1 = i + 101;
        lastState = i1 % 128;
        String value = key;
        if (i1 % 2 != 0) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        }
        i += 103;
        lastState = i % 128;
        if (i % 2 != 0) {
            try {
                int i4 = 28 / 0;
            } catch (Throwable th2) {
                throw th2;
            }
        }
        return value;
    }

    public ScriptMethod(String name, String key, JSONObject def) {
        this.key = StringInterner.intern(key);

        List parmNamesList = JsonUtils.readList(
                def.optJSONArray(unscramble("", new int[4], true).intern())
                , new JsonUtils.ArrayItemReader() {
                    @Override
                    public final Object readItem(JSONArray jsonArray, int i) {
                        return StringInterner.intern(jsonArray.optString(i));
                    }
                });
        this.paramNames = new String[parmNamesList.size()];
        parmNamesList.toArray(paramNames);

        try {
            List<Token> tokens = Tokenizer.tokenize(name, key,
                    def.optString(unscramble("\u0001\u0001\u0001\u0001", new int[4], true).intern()));
            executor = new ExpressionParser(name, key).parse(tokens);

        } catch (Throwable e) {
            LogHelper.logError(name, unscramble("", new int[4], true).intern() + this.key, e);
        }

    }

    public final ValueWrapper evaluate(JsonStore jsonStore, TracebackCore tbc, List<Object> params) {

        Map<String, Object> args = buildArgs(tbc, params, Arrays.asList(paramNames));

        JsonStore lookup = new JsonStore(args, jsonStore.getRoot());
        if (executor != null) {
            int i = lastState + 119;
            state = i % 128;
            int i2 = i % 2;
            ValueWrapper result = executor.evaluate(lookup, tbc);
            int i3 = lastState + 17;
            state = i3 % 128;
            if (i3 % 2 != 0) {
                return result;
            }
            int i4 = 94 / 0;
            return result;
        }
        LogHelper.logError(tbc.getLogPrefix(), unscramble("", new int[4], false).intern() + this.key
                + unscramble("", new int[4], true).intern(), null);
        return null;

    }

    private Map<String, Object> buildArgs(TracebackCore tbc, List<Object> params, List<String> paramNames) {
        int i1 = lastState + 89;
        state = i1 % 128;
        int i4 = i1 % 2;
        if (params.size() != paramNames.size()) {
            LogHelper.logError(tbc.getLogPrefix(), key + unscramble("", new int[4], true).intern()
                    + paramNames.size() + unscramble("", new int[4], false).intern() + params.size(), null);
            return null;
        }
        Map<String, Object> localfuncArgs = new HashMap<String, Object>();
        int i = 0;
        while (i < params.size()) {
            localfuncArgs.put(paramNames.get(i), params.get(i));
            i++;
            int i2 = state + 49;
            lastState = i2 % 128;
            int i3 = i2 % 2;
        }
        return localfuncArgs;
    }

    // Decodes an obfuscated string from the character table.
    private static String unscramble(String str, int[] iArr, boolean z) {
        try {
            Object intern = str;
            if (str != null) {
                int i = state + 25;
                lastState = i % 128;
                int i2 = i % 2;
                intern = str.getBytes("ISO-8859-1");
                int i3 = state + 71;
                lastState = i3 % 128;
                int i4 = i3 % 2;
            }
            byte[] keyBytes = (byte[]) intern;
            int i13 = 0;
            int offset = iArr[0];
            int numChars = iArr[1];
            int charShift = iArr[2];
            int shuffleIndex = iArr[3];
            char[] chars = new char[numChars];
            System.arraycopy(charTable, offset, chars, 0, numChars);
            if (keyBytes != null) {
                char[] newString = new char[numChars];
                char last6bytes = (char) 0;
                for (int z2 = 0; z2 < numChars; z2++) {
                    if (keyBytes[z2] == 1) {
                        newString[z2] = (char) ((chars[z2] << 1) + 1 - last6bytes);
                    } else {
                        newString[z2] = (char) ((chars[z2] << 1) - last6bytes);
                    }
                    last6bytes = newString[z2];
                }
                chars = newString;
            }
            if ((shuffleIndex > 0 ? 'I' : '?') == 'I') {
                char[] newString = new char[numChars];
                System.arraycopy(chars, 0, newString, 0, numChars);
                System.arraycopy(newString, 0, chars, numChars - shuffleIndex, shuffleIndex);
                System.arraycopy(newString, shuffleIndex, chars, 0, numChars - shuffleIndex);
                int i6 = state + 15;
                lastState = i6 % 128;
                int i7 = i6 % 2;
            }
            if (z) {
                char[] swapped = new char[numChars];
                int i8 = 0;
                while (i8 < numChars) {
                    int i9 = state + 47;
                    lastState = i9 % 128;
                    if (i9 % 2 != 0) {
                        swapped[i8] = chars[numChars / i8 >> 1];
                        i8 += 64;
                        continue;
                    }
                    swapped[i8] = chars[(numChars - i8) - 1];
                    i8++;
                }
                chars = swapped;
            }
            if (charShift > 0) {
                int i11 = state + 55;
                lastState = i11 % 128;
                if (i11 % 2 != 0) {
                    i13 = 1;
                }
                for (; i13 < numChars; i13++) {
                    chars[i13] = (char) (chars[i13] - iArr[2]);
                }
            }
            return new String(chars);
        } catch (Throwable th3) {
            throw rethrow(th3);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
