/*
 * Holds the settings of one field search, filled either all at once by configure or step by step
 * through the Builder, and read back by the getters. The excluded-type set is created here and is
 * filled only through the live set that getClasses returns.
 */
package com.dralatec.traceback.ads;

import java.lang.reflect.Modifier;
import java.util.HashSet;
import java.util.Set;

/** What FieldFinder looks for in a class's fields: their type, modifiers, how deep and how many to skip. */
public final class ClassSpec {
    /**
     * Stays Object.class until configure, withTargetClass or type sets it.
     */
    private Class<?> targetClass = Object.class;
    /**
     * Bitmask of java.lang.reflect.Modifier flags; publicOnly followed by staticOnly leaves it at
     * PUBLIC | STATIC, which is 1 | 8 = 9.
     */
    private int requiredModifiers;
    private int excludedModifiers;
    private boolean collectInherited;
    private int depth;
    private boolean exactType;
    private int skipCount;
    private final Set<Class<?>> excludedTypes = new HashSet<>();

    /**
     * Overwrites every setting except the excluded-type set, so types already added through
     * getClasses survive a later configure.
     */
    public final void configure(Class<?> targetClass, int requiredModifiers, boolean collectInherited,
                                int excludedModifiers, int depth, boolean exactType, int skipCount) {
        this.targetClass = targetClass;
        this.requiredModifiers = requiredModifiers;
        this.collectInherited = collectInherited;
        this.excludedModifiers = excludedModifiers;
        this.depth = depth;
        this.exactType = exactType;
        this.skipCount = skipCount;
    }

    public final Class<?> getTargetClass() {
        return targetClass;
    }

    public final int getRequiredModifiers() {
        return requiredModifiers;
    }

    public final int getExcludedModifiers() {
        return excludedModifiers;
    }

    /** Field types that never match. */
    public final Set<Class<?>> getClasses() {
        return excludedTypes;
    }

    public final boolean isExactType() {
        return exactType;
    }

    public final boolean isCollectInherited() {
        return collectInherited;
    }

    /** How many superclasses deep the fields are collected. */
    public final int getTag() {
        return depth;
    }

    /** How many matching fields are skipped. */
    public final int getModifiers() {
        return skipCount;
    }

    public static final class Builder {
        /**
         * build hands out this same instance, so builder calls made after build still change the
         * spec already returned.
         */
        private final ClassSpec spec = new ClassSpec();

        /**
         * Unlike type, this leaves exactType as it was, which is false on a new spec.
         */
        public Builder withTargetClass(Class<?> targetClass) {
            spec.targetClass = targetClass;
            return this;
        }

        /** Only fields of exactly this type. */
        public Builder type(Class<?> type) {
            spec.targetClass = type;
            spec.exactType = true;
            return this;
        }

        public Builder publicOnly() {
            spec.requiredModifiers |= Modifier.PUBLIC;
            return this;
        }

        public Builder staticOnly() {
            spec.requiredModifiers |= Modifier.STATIC;
            return this;
        }

        public ClassSpec build() {
            return spec;
        }
    }
}
