package com.dralatec.traceback.ads;

/** Decides whether a value found by ReferenceFinder is the one searched for. */
public interface AccessorPredicate {

    boolean test(Accessor item);
}
