package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The base of the bridges to the ad SDKs, as far as the script runtime uses it: the bridge's classes by name and
 * the functions it offers to the scripts. (The bridges' other members belong to the connector layer.)
 */
public abstract class AdAdapter2 {
    /** A function that a bridge offers to the scripts, called with the script's arguments. */
    public interface Function {
        Object call(List<Object> args, EventSink context);
    }

    private final String id;
    private final IAgent agent;

    protected AdAdapter2(String id, IAgent agent) {
        this.id = id;
        this.agent = agent;
    }

    public final IAgent getAgent() {
        return agent;
    }

    /** The SDK class that the bridge knows under a name, or null. */
    Class loadClass(String name) {
        return null;
    }

    /** The bridge's functions by name. */
    Map<String, Function> get2() {
        return new HashMap<>();
    }

    public final Class<?> findClassSafely(String name) {
        try {
            return loadClass(name);
        } catch (Throwable e) {
            LogHelper.logError(id, name, e);
            return null;
        }
    }

    /** What a script's bridge name stands for: the bridge's class of that name. */
    public Object lookup(String name) {
        return findClassSafely(name);
    }
}
