/*
 * Base of all rules, each evaluating parameters and a TracebackCore into a ValueWrapper.
 */
package com.dralatec.traceback.ads;

public abstract class Rule {
    public abstract ValueWrapper evaluate(JsonStore params, TracebackCore tb);
}
