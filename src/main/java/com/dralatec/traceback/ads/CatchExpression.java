/*
 * Runs the try rule in a child JsonStore built from the caller's store. Any Throwable it raises
 * sends control to the catch rule, which gets a new store holding the error binding together with
 * the caller's store. equals and hashCode compare all three parts null-safely, so equal
 * expressions hash alike.
 */
package com.dralatec.traceback.ads;

import java.util.HashMap;
import java.util.Map;

/**
 * Evaluates the try rule; if it throws, the catch rule is evaluated
 * with the error bound to the given identifier.
 * Without a try rule, or when the try rule throws and the catch is omitted, Null is returned.
 */
public final class CatchExpression extends Rule {
    private SequenceRule tryExpr, catchExpr;
    private Identifier errorInfo;

    public CatchExpression(SequenceRule tryExpr, SequenceRule catchExpr, Identifier errorInfo) {
        this.tryExpr = tryExpr;
        this.catchExpr = catchExpr;
        this.errorInfo = errorInfo;
    }

    @Override
    public final ValueWrapper evaluate(JsonStore store, TracebackCore api) {
        // Catching Throwable routes Errors as well as exceptions to the catch rule; anything the
        // catch rule itself throws propagates.
        try {
            Rule rule = tryExpr;
            if (rule != null) {
                return rule.evaluate(new JsonStore(store), api);
            }
        } catch (Throwable throwable) {
            if (catchExpr != null) {
                // The map holds only the error entry, and the outer store is passed alongside it.
                Map<String, Object> obj = new HashMap<>();
                Identifier identifier = errorInfo;
                if (identifier != null) {
                    obj.put(StringInterner.intern(identifier.getName()), throwable);
                }
                return catchExpr.evaluate(new JsonStore(obj, store), api);
            }
        }
        return new ValueWrapper(null);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        CatchExpression that = (CatchExpression) o;

        if (tryExpr != null) {
            if (!tryExpr.equals(that.tryExpr)) return false;
        } else if (that.tryExpr != null) return false;

        if (catchExpr != null) {
            if (!catchExpr.equals(that.catchExpr)) return false;
        } else if (that.catchExpr != null) return false;

        if (errorInfo != null) {
            return errorInfo.equals(that.errorInfo);
        }
        return that.errorInfo == null;
    }

    @Override
    public final int hashCode() {
        int result;

        // Example: part hashes 1, 2 and 3 give (1*31 + 2)*31 + 3 = 1026; a null part counts as 0.
        result = (tryExpr != null ? tryExpr.hashCode() : 0) * 31;
        result = (result + (catchExpr != null ? catchExpr.hashCode() : 0)) * 31;
        result = result + (errorInfo != null ? errorInfo.hashCode() : 0);

        return result;
    }

}
