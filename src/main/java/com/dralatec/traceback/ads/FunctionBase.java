package com.dralatec.traceback.ads;

import java.util.ArrayList;
import java.util.List;

/**
 * Base for the script function bridges: argument extraction and method
 * lookup shared by the subclasses.
 */
public class FunctionBase {
    // Counters whose parity selects a branch below.
    private static int branchSeed = 1;
    private static char cipherKey1 = '\u2b07';
    private static char cipherKey3 = '\u4189';
    private static int branchCounter;
    private static char cipherKey4 = '\uce33';
    private static char cipherKey2 = '\u678d';

    /**
     * Extracts an argument from a script-invoked list and casts it to {@code type}.
     * Throws a {@link ClassCastException} if the actual class doesn't match.
     */
    public static <T> T requireArg(List<Object> args, int index, Class<T> type) {
        Object obj = args.get(index);
        check:
        {
            if (obj != null) {
                int step = branchCounter + 107;
                branchSeed = step % 128;
                int parity = step % 2;
                if (parity == 0) {
                    boolean assignable = type.isAssignableFrom(obj.getClass());
                    try {
                        int quotient = 92 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                    if (assignable) {
                        break check;
                    }
                } else if (type.isAssignableFrom(obj.getClass())) {
                    break check;
                }
                throw new ClassCastException(new StringBuilder()
                        .append(decodeText("\0\0").intern()).append(obj.getClass().getName())
                        .append(decodeText("\0\0").intern()).append(type.getName()).toString());
            }
        }
        int next = branchSeed + 7;
        branchCounter = next % 128;
        if (next % 2 != 0) {
            try {
                int length = ((Object[]) null).length;
                return type.cast(obj);
            } catch (Throwable e) {
                throw e;
            }
        }
        return type.cast(obj);
    }

    /** False only if the argument at {@code index} is present and not of the given type. */
    protected static <T> boolean argMatches(List<Object> args, int index, Class<T> type) {
        Object obj = args.get(index);
        if (obj != null) {
            int step = branchCounter + 87;
            branchSeed = step % 128;
            int parity = step % 2;
            if (!type.isAssignableFrom(obj.getClass())) {
                int next = branchSeed + 53;
                branchCounter = next % 128;
                int parity2 = next % 2;
                return false;
            }
        }
        return true;
    }

    /** Resolves the method named by the argument at {@code index}. */
    protected static ScriptMethod resolveMethodArg(TracebackCore core, List<Object> args, int index)
            throws NoSuchMethodException {
        int step = branchCounter + 73;
        branchSeed = step % 128;
        ScriptMethod method;
        if (step % 2 != 0) {
            method = lookupMethod(core, requireArg(args, index, String.class));
        } else {
            method = lookupMethod(core, requireArg(args, index, String.class));
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        int next = branchSeed + 83;
        branchCounter = next % 128;
        int parity = next % 2;
        return method;
    }

    /** Resolves a method by name; throws {@link NoSuchMethodException} if missing. */
    protected static ScriptMethod lookupMethod(TracebackCore core, String name) throws NoSuchMethodException {
        int step = branchCounter + 105;
        branchSeed = step % 128;
        int parity = step % 2;
        ScriptMethod method = core.getAdUnit(name);
        if (method == null) {
            throw new NoSuchMethodException(new StringBuilder()
                    .append(decodeText("\0\0").intern()).append(name)
                    .append(decodeText("\0\0").intern())
                    .toString());
        }
        int counter = branchCounter;
        int next = counter + 17;
        branchSeed = next % 128;
        int parity2 = next % 2;
        int last = counter + 111;
        branchSeed = last % 128;
        if (last % 2 == 0) {
            try {
                ((FunctionBase) null).superHashCode();
                return method;
            } catch (Throwable e) {
                throw e;
            }
        }
        return method;
    }

    /** Returns the list argument at {@code index}, or an empty list if there is none. */
    protected static List<Object> optionalListArg(List<Object> args, int index) {
        List<Object> result = new ArrayList<>();
        if (args.size() > index) {
            int step = branchSeed + 101;
            branchCounter = step % 128;
            if (step % 2 != 0) {
                boolean isList = argMatches(args, index, List.class);
                try {
                    int quotient = 77 / 0;
                } catch (Throwable e) {
                    throw e;
                }
                if (isList) {
                    result = requireArg(args, index, List.class);
                }
            } else if (argMatches(args, index, List.class)) {
                result = requireArg(args, index, List.class);
            }
        }
        int next = branchSeed + 21;
        branchCounter = next % 128;
        if (next % 2 != 0) {
            try {
                ((FunctionBase) null).superHashCode();
                return result;
            } catch (Throwable e) {
                throw e;
            }
        }
        return result;
    }

    /** Decodes a string in char pairs; the first decoded char holds the length. */
    private static String decodeText(String encoded) {
        int step = branchCounter + 41;
        branchSeed = step % 128;
        int parity = step % 2;
        char[] chars = encoded != null ? encoded.toCharArray() : null;
        char[] decoded = new char[chars.length];
        char[] pair = new char[2];
        int step2 = branchCounter + 31;
        branchSeed = step2 % 128;
        int parity2 = step2 % 2;
        int pos = 0;
        while (pos < chars.length) {
            int loopStep = branchSeed + 35;
            branchCounter = loopStep % 128;
            int loopParity = loopStep % 2;
            pair[0] = chars[pos];
            int nextPos = pos + 1;
            pair[1] = chars[nextPos];
            PairCipher.crypt(pair, cipherKey1, cipherKey2, cipherKey3, cipherKey4);
            decoded[pos] = pair[0];
            decoded[nextPos] = pair[1];
            pos += 2;
            int loopStep2 = branchSeed + 41;
            branchCounter = loopStep2 % 128;
            int loopParity2 = loopStep2 % 2;
        }
        char length = decoded[0];
        return new String(decoded, 1, length);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
