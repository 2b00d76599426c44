/*
 * Decides whether an Accessor matches, first by an optional type test and then by an optional
 * named script handler. Builder installs one of three TypeMatcher variants, the last call
 * replacing any earlier one, plus a handler name. matches() treats a missing type test as passing
 * and returns true when no handler is named or found.
 */
package com.dralatec.traceback.ads;

import java.util.ArrayList;
import java.util.List;

/**
 * Matches an accessor by the type of its field or value and, when a
 * handler name is set, lets that handler decide the result.
 */
public final class AdEventMatcher {
    abstract static class TypeMatcher {

        // The desired type to match.
        private Class type;

        TypeMatcher(Class type) {
            this.type = type;
        }

        final Class getType() {
            return type;
        }

        abstract boolean matches(final Accessor accessor);
    }

    final static class ExactTypeMatcher extends TypeMatcher {

        ExactTypeMatcher(Class type) {
            super(type);
        }

        @Override
        public boolean matches(Accessor accessor) {
            // Compares the field's declared type for equality, so a field declared as Integer
            // fails a Number matcher.
            return getType().equals(accessor.getField().getType());
        }
    }

    final static class AssignableTypeMatcher extends TypeMatcher {

        AssignableTypeMatcher(Class type) {
            super(type);
        }

        @Override
        public boolean matches(Accessor accessor) {
            // Passes when the field's declared type is the matcher type or a subtype of it, e.g.
            // Number accepts a field declared Integer.
            return getType().isAssignableFrom(accessor.getField().getType());
        }
    }

    final static class InstanceMatcher extends TypeMatcher {

        InstanceMatcher(Class type) {
            super(type);
        }

        @Override
        final boolean matches(Accessor accessor) {
            // Checks the runtime value instead of the declared type; a null value never matches.
            return getType().isInstance(accessor.get());
        }

    }

    private TypeMatcher matcher;
    private String handlerName;

    public final boolean matches(Accessor accessor, JsonStore pendingFields,
        TracebackCore eventBridge, List<Object> args) {
        if (matcher == null || matcher.matches(accessor)) {
            if (handlerName != null) {
                ScriptMethod adUnit = eventBridge
                    .getAdUnit(handlerName);
                if (adUnit != null) {
                    // The copy leaves the caller's list untouched; the accessor goes first, so
                    // args [a, b] reach the handler as [accessor, a, b].
                    ArrayList<Object> handlerArgs = new ArrayList<Object>(args);
                    handlerArgs.add(0, accessor);
                    return adUnit.evaluate(pendingFields, eventBridge, handlerArgs).asBoolean();
                }
            }

            // Without an applicable handler the type condition alone decides.
            return true;
        }

        return false;
    }

    public static final class Builder {
        private AdEventMatcher matcher = new AdEventMatcher();

        public final Builder assignableFrom(Class type) {
            matcher.matcher = new AssignableTypeMatcher(type);
            return this;
        }

        public final Builder exactType(Class type) {
            matcher.matcher = new ExactTypeMatcher(type);
            return this;
        }

        public final Builder instanceOf(Class type) {
            matcher.matcher = new InstanceMatcher(type);
            return this;
        }

        public final Builder setHandlerName(String name) {
            matcher.handlerName = name;
            return this;
        }

        /**
         * Returns the same instance every time, so builder calls made after build() still change
         * it.
         */
        public final AdEventMatcher build() {
            return matcher;
        }
    }
}
