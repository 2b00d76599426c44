package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The base of every ad-SDK bridge: it maps the names the scripts use to SDK classes, gives the scripts the bridge's
 * functions, and lets the bridge's listener wrappers report each SDK callback to the script context that created them.
 */
public abstract class AdBridgeBase {
    private String name;
    private final IAgent agent;
    private Map<String, Function> functions = new HashMap<>();

    public AdBridgeBase(String name, IAgent agent) {
        this.name = name;
        this.agent = agent;
    }

    /** The bridge's name, which the descriptors give (a bridge may work it out later from its SDK). */
    public String getName() {
        return name;
    }

    final void setName(String name) {
        this.name = name;
    }

    public final IAgent getAgent() {
        return agent;
    }

    /** The SDK's version, when the bridge can read it. */
    public String getDefaultName() {
        return null;
    }

    /** The SDK's full version; the plain version where there is no fuller one. */
    public String getSdkVersion() {
        return getDefaultName();
    }

    /** The SDK class that a script name stands for, or null. */
    Class loadClass(String name) throws UnsupportedEncodingException {
        return null;
    }

    /** The bridge's script functions by name; subclasses add theirs to the map of their parent. */
    Map<String, Function> getFunctions() {
        return new HashMap<>();
    }

    public final void registerFunctions() {
        functions = getFunctions();
    }

    /** A registered function of that name, else the SDK class the name stands for (null if it can't load). */
    public final Object lookup(String name) {
        Function function = functions.get(name);
        return function != null ? function : findClassSafely(name);
    }

    public final Class findClassSafely(String name) {
        try {
            return loadClass(name);
        } catch (Throwable t) {
            return null;
        }
    }

    /** A wrapper reports an SDK callback, with its arguments, to the script context it was made for. */
    final void dispatch(Object wrapper, EventSink context, String event, Object... args) {
        context.dispatchEvent(event, new ArrayList<>(Arrays.asList(args)));
    }

    static <T> T argAt(List<Object> params, int index, Class<T> type) {
        return type.cast(params.get(index));
    }

    /** A function the scripts can call. */
    public interface Function {
        Object call(List<Object> params, EventSink context);
    }
}
