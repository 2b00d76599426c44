/*
 * Resolves classes, constructors and methods by reflection from runtime argument values, and
 * caches method lookups. findMethod builds a MethodKey from the caller's class, the method name
 * and the argument classes, then checks methodCache before scanning public methods with
 * searchMethods. Those scans and newInstanceMatching share argumentsMatch and isAssignableArg,
 * which let boxed arguments fill primitive parameters with Java-style widening; lookupMethod
 * instead asks for an exact signature. Log text is built by decodeText, which reads a static
 * character table that the static initializer fills through initialize. Array concatenation
 * helpers and a package allow-list check complete the class.
 */
package com.dralatec.traceback.ads;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ReflectionUtils {

    // Cache of resolved methods, keyed by target class, method name and argument types
    private static Map<MethodKey, Method> methodCache = new ConcurrentHashMap<>();

    /**
     * Returns null when the class cannot be found, linked or initialized; catching Throwable also
     * covers errors thrown by static initializers. Only a required class produces a log entry, so
     * callers must check for null either way.
     */
    public static Class loadClass(String className, boolean required) {
        Class clazz = null;
        try {
            clazz = Class.forName(className);
        } catch (Throwable e) {
            if (required) {
                LogHelper.logError(decodeText(null, null, 127, "").intern(),
                        decodeText(null, null, 127, "").intern() + className
                                + decodeText(null, null, 127, "").intern(), e);
            }
        }
        return clazz;
    }

    /**
     * Only public constructors are found, and only one whose declared types match exactly; args
     * must be in the same order as types. Lookup and constructor exceptions propagate to the
     * caller.
     */
    public static Object newInstanceWithTypes(Class clazz, List<Object> args, Class... types)
            throws Exception {
        Constructor constructor = clazz.getConstructor(types);
        return constructor.newInstance(args.toArray());
    }

    public static Object newInstanceMatching(Class clazz, List<Object> args) throws Exception {
        // Uses the first public constructor whose parameters accept the given arguments.
        Constructor match = null;
        // getConstructors returns no particular order, so when several constructors accept the
        // same arguments, the one chosen depends on that order.
        for (Constructor constructor : clazz.getConstructors()) {
            // Filtering by arity first keeps argumentsMatch, which indexes args by parameter
            // position, within the list's range.
            if (constructor.getParameterTypes().length != args.size()) {
                continue;
            }

            if (constructorMatches(constructor, args)) {
                match = constructor;
                break;
            }
        }

        return match.newInstance(args.toArray());
    }

    /**
     * A cached method is checked again against the actual arguments because null arguments key as
     * Object: ("a", null) and ("a", new Object()) share a key, yet a null cannot fill a primitive
     * parameter. A rejected hit is logged and a fresh search follows.
     */
    public static Method findMethod(Object caller, String methodName, List<Object> args) {
        MethodKey key = new MethodKey(caller, methodName, toClassList(args));

        Method method = methodCache.get(key);
        if (method != null) {
            if (argumentsMatch(method.getParameterTypes(), args)) {
                return method;
            } else {
                LogHelper.logError(decodeText(null, null, 127, "").intern(),
                        decodeText(null, null, 127, "").intern() + key,
                        null);
            }
        }

        // For a Class caller, static methods of that class are tried first, then instance methods
        // of java.lang.Class itself, such as getName on the class object.
        if (caller instanceof Class) {
            method = searchMethods((Class) caller, methodName, args, true);
            if (method == null) {
                method = findMethodOnClass(Class.class, methodName, args);
            }
        } else {
            // Only instance methods are searched here, so a static method is not found through an
            // instance caller.
            method = findMethodOnClass(caller, methodName, args);
        }

        // Only successful lookups are cached, so a name that never resolves is searched again on
        // each call; a fresh result after a rejected hit replaces the old entry.
        if (null != method) {
            methodCache.put(key, method);
        }
        return method;
    }

    /**
     * Null arguments become Object.class so the key list has one entry per argument, which means a
     * key cannot tell a null argument from a plain Object.
     */
    private static List<Class> toClassList(List<Object> args) {
        List<Class> paramTypes = new ArrayList<>();
        for (Object arg : args) {
            if (arg == null) {
                paramTypes.add(Object.class);
            } else {
                paramTypes.add(arg.getClass());
            }
        }
        return paramTypes;
    }

    private static Method findMethodOnClass(Object caller, String methodName, List<Object> args) {
        return searchMethods(caller.getClass(), methodName, args, false);
    }

    /**
     * getMethods includes inherited public methods; the first method in array order that passes
     * every filter wins, not the most specific one. The cheap name, arity and static checks run
     * before argument matching.
     */
    private static Method searchMethods(Class clazz,
                                        String methodName,
                                        List<Object> args,
                                        boolean staticMethod) {
        for (Method method : clazz.getMethods()) {
            if (!method.getName().equals(methodName)) {
                continue;
            }

            if (method.getParameterTypes().length != args.size()) {
                continue;
            }

            if (Modifier.isStatic(method.getModifiers()) != staticMethod) {
                continue;
            }

            if (parametersMatch(method, args)) {
                return method;
            }
        }

        return null;
    }

    private static boolean parametersMatch(Method method, List<Object> args) {
        return argumentsMatch(method.getParameterTypes(), args);
    }

    private static boolean constructorMatches(Constructor constructor, List<Object> args) {
        return argumentsMatch(constructor.getParameterTypes(), args);
    }

    /**
     * Precondition: args holds at least paramTypes.length entries; both callers ensure the counts
     * are equal. A null argument fits any reference parameter but no primitive one, because
     * Object.class.isAssignableFrom(int.class) is false.
     */
    private static boolean argumentsMatch(Class[] paramTypes, List<Object> args) {
        for (int i = 0; i < paramTypes.length; i++) {
            Object arg = args.get(i);
            if (arg == null) {
                if (!Object.class.isAssignableFrom(paramTypes[i])) {
                    return false;
                } else {
                    continue;
                }
            }

            if (!isAssignableArg(paramTypes[i], arg)) {
                return false;
            }
        }

        return true;
    }

    /**
     * A primitive class is assignable only from itself and a final wrapper class only from itself,
     * so each check means paramType is exactly that primitive and the argument is exactly that
     * wrapper. Each primitive parameter accepts its own wrapper and the wrappers of narrower
     * types; for example an Integer for a long parameter passes the long/Integer check. No check
     * covers char or Character, so a char parameter does not pass here.
     */
    private static boolean isAssignableArg(Class paramType, Object arg) {
        Class aClass = arg.getClass();
        if (paramType.isAssignableFrom(byte.class) && aClass.isAssignableFrom(Byte.class)) {
            return true;
        }

        if (paramType.isAssignableFrom(short.class) && aClass.isAssignableFrom(Short.class)) {
            return true;
        }

        if (paramType.isAssignableFrom(short.class) && aClass.isAssignableFrom(Byte.class)) {
            return true;
        }

        if (paramType.isAssignableFrom(int.class) && aClass.isAssignableFrom(Integer.class)) {
            return true;
        }

        if (paramType.isAssignableFrom(int.class) && aClass.isAssignableFrom(Short.class)) {
            return true;
        }

        if (paramType.isAssignableFrom(int.class) && aClass.isAssignableFrom(Byte.class)) {
            return true;
        }

        if (paramType.isAssignableFrom(long.class) && aClass.isAssignableFrom(Long.class)) {
            return true;
        }

        if (paramType.isAssignableFrom(long.class) && aClass.isAssignableFrom(Integer.class)) {
            return true;
        }

        if (paramType.isAssignableFrom(long.class) && aClass.isAssignableFrom(Short.class)) {
            return true;
        }

        if (paramType.isAssignableFrom(long.class) && aClass.isAssignableFrom(Byte.class)) {
            return true;
        }

        if (paramType.isAssignableFrom(float.class) && aClass.isAssignableFrom(Float.class)) {
            return true;
        }

        if (paramType.isAssignableFrom(float.class) && aClass.isAssignableFrom(Long.class)) {
            return true;
        }

        if (paramType.isAssignableFrom(float.class) && aClass.isAssignableFrom(Integer.class)) {
            return true;
        }

        if (paramType.isAssignableFrom(float.class) && aClass.isAssignableFrom(Short.class)) {
            return true;
        }

        if (paramType.isAssignableFrom(float.class) && aClass.isAssignableFrom(Byte.class)) {
            return true;
        }

        if (paramType.isAssignableFrom(double.class) && aClass.isAssignableFrom(Double.class)) {
            return true;
        }

        if (paramType.isAssignableFrom(double.class) && aClass.isAssignableFrom(Float.class)) {
            return true;
        }

        if (paramType.isAssignableFrom(double.class) && aClass.isAssignableFrom(Long.class)) {
            return true;
        }

        if (paramType.isAssignableFrom(double.class) && aClass.isAssignableFrom(Integer.class)) {
            return true;
        }

        if (paramType.isAssignableFrom(double.class) && aClass.isAssignableFrom(Short.class)) {
            return true;
        }

        if (paramType.isAssignableFrom(double.class) && aClass.isAssignableFrom(Byte.class)) {
            return true;
        }

        if (paramType.isAssignableFrom(boolean.class) && aClass.isAssignableFrom(Boolean.class)) {
            return true;
        }

        // Reference parameters fall back to ordinary assignability, so an Integer argument matches
        // an Integer, Number or Object parameter.
        if (paramType == null || !paramType.isAssignableFrom(aClass)) {
            return false;
        }

        return true;
    }

    /**
     * Unlike findMethod this does no widening and no caching: getMethod needs the exact public
     * signature, and for a Class caller it can return an instance method as well as a static one.
     * A missing method is logged and yields null; other reflection exceptions propagate.
     */
    public static Method lookupMethod(Object caller, String methodName, List<Class> argClasses) {
        try {
            Class[] argsAsClasses = new Class[argClasses.size()];
            for (int i = 0; i < argClasses.size(); i++) {
                argsAsClasses[i] = argClasses.get(i);
            }

            if (caller instanceof Class) {
                try {
                    return ((Class) caller).getMethod(methodName, argsAsClasses);
                } catch (NoSuchMethodException e) {
                    // Falls back to java.lang.Class's own public methods when the named class has
                    // no such method.
                    return Class.class.getMethod(methodName, argsAsClasses);
                }
            }
            return caller.getClass().getMethod(methodName, argsAsClasses);
        } catch (NoSuchMethodException e) {
            LogHelper.logError(decodeText(null, null, 127, "").intern(),
                    decodeText(null, null, 127, "").intern() + methodName
                            + decodeText(null, null, 127, "").intern() + caller, e);
            return null;
        }
    }

    /**
     * The result holds every element of first followed by every element of second; a null array
     * throws NullPointerException when its length is read.
     */
    public static Field[] concatFields(Field[] first, Field[] second) {
        int firstLen = first.length;
        int secondLen = second.length;
        Field[] result = new Field[firstLen + secondLen];

        System.arraycopy(first, 0, result, 0, firstLen);
        System.arraycopy(second, 0, result, firstLen, secondLen);
        return result;
    }

    /**
     * Same layout as concatFields: elements of first, then elements of second, each in its
     * original order.
     */
    public static Method[] concatMethods(Method[] first, Method[] second) {
        Method[] result;

        int firstLen = first.length;
        int secondLen = second.length;

        result = new Method[firstLen + secondLen];
        System.arraycopy(first, 0, result, 0, firstLen);
        System.arraycopy(second, 0, result, firstLen, secondLen);
        return result;
    }

    /**
     * A null class is never allowed, while a null or empty list allows any non-null class.
     */
    public static boolean isInAllowedPackage(Class clazz, List<String> allowedPackages) {
        if (clazz == null) {
            return false;
        }

        // No restriction when the allowed packages are missing or empty
        if (allowedPackages == null || allowedPackages.isEmpty()) {
            return true;
        }

        // An empty entry matches classes in the default package; other entries are name prefixes.
        for (String packageName : allowedPackages) {

            if (packageName.equals("")) {
                // A class with no Package object, or with an empty package name, is treated as
                // being in the default package and matches the empty entry.
                if (!(clazz.getPackage() != null && !clazz.getPackage().getName().equals(""))) {
                    return true;
                }
            }

            if (packageName.equals("")) {
                continue;
            }

            // The match is a plain prefix test on the full class name, so an entry "com.a" also
            // matches a class named "com.ab.X".
            if (!clazz.getName().startsWith(packageName)) {
                continue;
            }

            return true;
        }
        // Otherwise allow classes that share this class's package
        if (!ReflectionUtils.class.getName().startsWith(decodeText(null, null, 127, "").intern())) {
            // The outcome when no entry matches depends on whether this class's own name starts
            // with a decoded prefix. When it does not, a class passes only if its package equals
            // this class's package or both packages are null; when it does, the result is false.
            if (ReflectionUtils.class.getPackage() == null && clazz.getPackage() == null) {
                return true;
            } else if (ReflectionUtils.class.getPackage() == null ||
                    !ReflectionUtils.class.getPackage().equals(clazz.getPackage())) {
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * Identifies one lookup by declaring class, method name and argument class list; equals and
     * hashCode read the same three fields, so equal keys always hash alike. The list is held by
     * reference, so changing it after the key is stored would change its hash.
     */
    static final class MethodKey {

        /**
         * These static settings choose which input decodeKeyText reads and fix its table and
         * offset.
         */
        private static boolean useKeyBytes = true;
        private static boolean useKeyChars = true;
        private static int keyShift = 213;
        private static char[] keyTable = {};

        private Class declaringClass;
        private String methodName;
        private List<Class> paramTypes;

        /**
         * A Class caller keys as itself and any other object keys as its runtime class; a null
         * caller throws NullPointerException from getClass.
         */
        public MethodKey(Object caller, String methodName, List<Class> paramTypes) {
            if (caller instanceof Class) {
                this.declaringClass = (Class) caller;
            } else {
                this.declaringClass = caller.getClass();
            }
            this.methodName = methodName;
            this.paramTypes = paramTypes;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) {
                return false;
            }

            MethodKey methodKey = (MethodKey) o;

            // The conditional yields 8 only when the declaring classes are equal, so this branch
            // is a plain class-equality test.
            if ((declaringClass.equals(methodKey.declaringClass) ? 8 : 1) != 8) {
                return false;
            } else if (!methodName.equals(methodKey.methodName)) {
                return false;
            }

            return paramTypes.equals(methodKey.paramTypes);

        }

        @Override
        public final int hashCode() {
            // Combines the three fields with the usual multiplier of 31 so the hash agrees with
            // equals.
            int result = declaringClass.hashCode();
            result = 31 * result + methodName.hashCode();
            result = 31 * result + paramTypes.hashCode();
            return result;
        }

        @Override
        public final String toString() {
            // The label pieces come from decodeKeyText and the result ends with a closing brace;
            // findMethod puts this text in its log message.
            final StringBuilder sb = new StringBuilder(decodeKeyText(null, null, 127, "").intern());
            sb.append(decodeKeyText(null, null, 127, "").intern()).append(declaringClass);
            sb.append(decodeKeyText(null, null, 127, "").intern()).append(methodName).append('\'');
            sb.append(decodeKeyText(null, null, 127, "").intern()).append(paramTypes);
            sb.append('}');
            return sb.toString();
        }

        // Decodes an obfuscated string constant through this class's own character table
        private static String decodeKeyText(String rawData, int[] trackingArray, int charBuffer, String charsetName) {
            // The static flags pick the input: with useKeyBytes set, the ISO-8859-1 bytes of
            // charsetName are read; otherwise trackingArray when useKeyChars is clear, else the
            // characters of rawData. Input is read in reverse, and each value, shifted by
            // charBuffer, indexes keyTable, from which keyShift is subtracted.
            try {
                byte[] rawBytes = charsetName != null ? charsetName.getBytes("ISO-8859-1") : null;
                char[] textChars = rawData != null ? rawData.toCharArray() : null;
                char[] baselineChars = keyTable;
                int basePosition = keyShift;
                if (useKeyBytes) {
                    int length = rawBytes.length;
                    char[] resultChars = new char[length];
                    for (int idx = 0; idx < length; idx++) {
                        resultChars[idx] = (char) (baselineChars[rawBytes[length - 1 - idx] + charBuffer] - basePosition);
                    }
                    return new String(resultChars);
                }
                if (!useKeyChars) {
                    int length = trackingArray.length;
                    char[] resultChars = new char[length];
                    for (int idx = 0; idx < length; idx++) {
                        resultChars[idx] = (char) (baselineChars[trackingArray[length - 1 - idx] - charBuffer] - basePosition);
                    }
                    return new String(resultChars);
                }
                int length = textChars.length;
                char[] resultChars = new char[length];
                for (int idx = 0; idx < length; idx++) {
                    resultChars[idx] = (char) (baselineChars[textChars[length - 1 - idx] - charBuffer] - basePosition);
                }
                return new String(resultChars);
            } catch (UnsupportedEncodingException e) {
                // ISO-8859-1 is a charset every Java runtime must support, so this path is not
                // expected to run; if it does, the exception escapes unwrapped.
                throw sneakyThrow(e);
            }
        }
    }

    //<editor-fold desc="Helper Methods">
    private static char[] buffer;

    static {
        // The later declarations of counter1, validateHash, standardCharset and buffer have no
        // initializers, so the values set here are not overwritten when those declarations are
        // reached.
        initialize();
    }

    private static int counter1;

    private static boolean validateHash;

    private static boolean standardCharset;

    // Decodes an obfuscated string constant through the character table
    private static String decodeText(String rawData, int[] trackingArray, int charBuffer, String charsetName) {
        // With the flags set by initialize, validateHash is true and the byte branch at the end
        // runs: the bytes of charsetName are read in reverse, each plus charBuffer indexes buffer,
        // and counter1 is subtracted. The two earlier branches read rawData or trackingArray and
        // subtract charBuffer instead.
        try {
            byte[] rawBytes = charsetName != null ? charsetName.getBytes("ISO-8859-1") : null;
            char[] textChars = rawData != null ? rawData.toCharArray() : null;
            char[] baselineChars = buffer;
            int basePosition = counter1;
            if (!validateHash) {
                if (standardCharset) {
                    int extractLength = textChars.length;
                    char[] resultChars = new char[extractLength];
                    for (int x = 0; x < extractLength; x++) {
                        resultChars[x] = (char) (baselineChars[textChars[(extractLength - 1) - x] - charBuffer] - basePosition);
                    }
                    return new String(resultChars);
                }
                int extractLength = trackingArray.length;
                char[] resultChars = new char[extractLength];
                for (int x = 0; x < extractLength; x++) {
                    resultChars[x] = (char) (baselineChars[trackingArray[(extractLength - 1) - x] - charBuffer] - basePosition);
                }
                return new String(resultChars);
            }
            int extractLength = rawBytes.length;
            char[] resultChars = new char[extractLength];
            for (int x = 0; x < extractLength; x++) {
                resultChars[x] = (char) (baselineChars[rawBytes[(extractLength - 1) - x] + charBuffer] - basePosition);
            }
            return new String(resultChars);
        } catch (UnsupportedEncodingException e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Package-private and repeatable: calling it again resets the decoding state to the same
     * values.
     */
    static void initialize() {
        counter1 = 157;
        standardCharset = true;
        validateHash = true;
        buffer = new char[]{};
    }

    // Rethrows a checked exception without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the original exception is thrown
        // unchanged. The declared return type lets callers write throw sneakyThrow(e), which
        // satisfies the compiler's flow checks even though this method never returns.
        throw (T) thrown;
    }
    //</editor-fold>
}
