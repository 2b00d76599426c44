package com.dralatec.traceback.ads;

import java.util.ArrayList;
import java.util.List;

/**
 * Bridge for Java reflection (instance creation, char coercion, method
 * presence checks).
 */
public final class ReflectFunctions extends FunctionBase {
    // Counters whose parity selects a branch below.
    private static int reflectSeed = 1;
    private static int reflectCounter;
    private static char[] encodedChars = new char[43];
    private static long decodeFactor = -897420713826983870L;

    public static Object invokeMethod(TracebackCore core, List<Object> args) {
        Class<?> clazz = requireArg(args, 0, Class.class);
        List<Object> ctorArgs = new ArrayList<>();
        int size = args.size();
        if (size > 1) {
            ctorArgs = requireArg(args, 1, List.class);
            int step = reflectCounter + 75;
            reflectSeed = step % 128;
            int parity = step % 2;
        }
        List<Class<?>> paramTypes;
        if (args.size() > 2) {
            paramTypes = requireArg(args, 2, List.class);
        } else {
            paramTypes = null;
        }
        Exception error;
        if (paramTypes == null) {
            try {
                return ReflectionUtils.newInstanceMatching(clazz, ctorArgs);
            } catch (Exception e) {
                error = e;
            }
        } else {
            int step = reflectSeed + 17;
            reflectCounter = step % 128;
            int parity = step % 2;
            try {
                Class<?>[] typesArray = new Class<?>[paramTypes.size()];
                paramTypes.toArray(typesArray);
                return ReflectionUtils.newInstanceWithTypes(clazz, ctorArgs, typesArray);
            } catch (Exception e) {
                error = e;
            }
        }
        LogHelper.logError(core.getConnector().getLogTag(),
                new StringBuilder().append(decodeChars('\0', 0, 19).intern()).append(clazz.getName())
                        .append(decodeChars('\u7d9f', 19, 11).intern()).append(ctorArgs)
                        .append(paramTypes != null
                                ? new StringBuilder().append(decodeChars('\0', 30, 13).intern()).append(paramTypes).toString()
                                : "").toString(), error);
        return null;
    }

    public static char toChar(List<Object> args) {
        int step = reflectSeed + 43;
        reflectCounter = step % 128;
        int parity = step % 2;
        char result = (char) requireArg(args, 0, Number.class).intValue();
        int step2 = reflectSeed + 89;
        reflectCounter = step2 % 128;
        int parity2 = step2 % 2;
        return result;
    }

    public static boolean hasMethod(List<Object> args) {
        int step = reflectSeed + 83;
        reflectCounter = step % 128;
        int parity = step % 2;
        Object instance = requireArg(args, 0, Object.class);
        String method = requireArg(args, 1, String.class);
        List<Object> params = requireArg(args, 2, List.class);
        if (ReflectionUtils.findMethod(instance, method, params) != null) {
            int step2 = reflectSeed + 69;
            reflectCounter = step2 % 128;
            int parity2 = step2 % 2;
            return true;
        }
        return false;
    }

    /** Decodes {@code length} chars of {@link #encodedChars} starting at {@code offset}. */
    private static String decodeChars(char key, int offset, int length) {
        char[] chars = new char[length];
        int pos = 0;
        while (pos < length) {
            int seed = reflectSeed;
            int step = seed + 107;
            reflectCounter = step % 128;
            if (step % 2 == 0) {
                chars[pos] = (char) (int) (encodedChars[offset + pos] ^ pos * decodeFactor ^ key);
                pos++;
            } else {
                chars[pos] = (char) (int) (encodedChars[offset * pos] * (pos % decodeFactor) / key);
                pos += 114;
            }
            seed += 87;
            reflectCounter = seed % 128;
            int parity = seed % 2;
        }
        return new String(chars);
    }
}
