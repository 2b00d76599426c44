/*
 * Finds a receiver registry class by reflection, trying a second decoded class name when the first
 * does not load. It gets an instance from a static method that takes a Context, then calls
 * register and unregister methods on it. Callers pass the object returned by getInstance into the
 * other two methods. Illegal-access and invocation failures are absorbed: getInstance returns null
 * and the others do nothing.
 */
package com.dralatec.traceback.ads;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;

public final class ReceiverRegistry {

    public static Object getInstance(Context context) {
        try {
            // The second argument to loadClass is false; a null result means the name did not
            // load, which triggers the fallback name.
            Class<?> instanceCls = ReflectionUtils.loadClass(decode(""), false);
            if (instanceCls == null) {
                instanceCls = ReflectionUtils.loadClass(decode(""), false);
            }
            // The method is looked up by decoded name and the actual arguments, then invoked with
            // a null receiver, so it is called as a static method.
            Method getInstance = ReflectionUtils.findMethod(instanceCls, decode(""), Arrays.asList(new Object[]{context}));
            return getInstance.invoke(null, context);
        } catch (IllegalAccessException | InvocationTargetException e) {
            return null;
        }
    }

    public static void registerReceiver(Object registry, BroadcastReceiver receiver, IntentFilter filter) {
        try {
            // The registry must be the object from getInstance, since the method is looked up on
            // it and invoked on it.
            ReflectionUtils.findMethod(registry, decode(""), Arrays.asList(
                    new Object[]{receiver, filter})).invoke(registry, receiver, filter);
        } catch (IllegalAccessException | InvocationTargetException e) {
            /* Ignore receiver failures. */
        }
    }

    public static void unregisterReceiver(Object registry, BroadcastReceiver receiver) {
        try {
            ReflectionUtils.findMethod(registry, decode(""), Arrays.asList(new Object[]{receiver}))
                    .invoke(registry, receiver);
        } catch (IllegalAccessException | InvocationTargetException e) {
            /* Ignore receiver failures. */
        }
    }

    public static Class<?> findManagerClass() {
        // Uses the same two-name fallback as getInstance, but returns the class itself, which
        // stays null if neither name loads.
        Class<?> manager = ReflectionUtils.loadClass(decode(""), false);
        if (manager == null) {
            manager = ReflectionUtils.loadClass(decode(""), false);
        }
        return manager;
    }

    // The first char of the encoded value is the per-string seed.
    private static String decode(String value) {
        // Uses the same seed-and-xor scheme as InstallIdentifier, but with its own key.
        final long xorKey = 5484731333379511655L;
        char[] encoded = value == null ? null : value.toCharArray();
        char length = encoded[0];
        char[] decoded = new char[encoded.length - 1];
        for (int i = 1; i < encoded.length; i++) {
            decoded[i - 1] = (char) (encoded[i] ^ (i * length) ^ xorKey);
        }
        return new String(decoded);
    }
}
