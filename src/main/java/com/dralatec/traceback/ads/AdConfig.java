package com.dralatec.traceback.ads;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Routes the calls of the rule language that name no script function: to a function of the connector's bridge,
 * to a method of a script object (the call's first argument), or to a builtin, a public static method of the
 * builtin classes that takes what it needs of the core, the arguments and the scope.
 */
public final class AdConfig {
    private static final Class<?>[] BUILTINS = {
            DefaultFunctions.class, MatchFunctions.class, ImpExtraFunctions.class, ViewVisibility.class,
            ReflectFunctions.class, DelayedTaskFunctions.class, ErrorReportFunctions.class, QueryFunctions.class,
            FieldDefFunctions.class, MethodDefFunctions.class
    };

    private final Map<String, Method> builtins = new HashMap<>();

    public AdConfig() {
        for (Class<?> cls : BUILTINS) {
            for (Method method : cls.getMethods()) {
                if (Modifier.isStatic(method.getModifiers()) && takesScriptArguments(method)) {
                    builtins.put(method.getName(), method);
                }
            }
        }
    }

    private static boolean takesScriptArguments(Method method) {
        for (Class<?> type : method.getParameterTypes()) {
            if (type != TracebackCore.class && type != List.class && type != JsonStore.class) {
                return false;
            }
        }
        return true;
    }

    public Object callFunction(TracebackCore core, String name, List<Object> args, JsonStore store) {
        AdBridgeBase bridge = core.getUserSettings();
        AdBridgeBase.Function function = bridge != null ? bridge.getFunctions().get(name) : null;
        if (function != null) {
            return function.call(args, core.getHandlerPool());
        }
        if (!args.isEmpty() && args.get(0) instanceof EventTarget) {
            List<Object> methodArgs = new ArrayList<>(args.subList(1, args.size()));
            return ((EventTarget) args.get(0)).dispatch(name, methodArgs, core.getHandlerPool(), store);
        }
        Method method = builtins.get(name);
        if (method == null) {
            throw new IllegalArgumentException("No function " + name);
        }
        Class<?>[] types = method.getParameterTypes();
        Object[] values = new Object[types.length];
        for (int i = 0; i < types.length; i++) {
            values[i] = types[i] == TracebackCore.class ? core : types[i] == List.class ? args : store;
        }
        try {
            return method.invoke(null, values);
        } catch (InvocationTargetException e) {
            throw AdConfig.<RuntimeException>rethrow(e.getCause());
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
