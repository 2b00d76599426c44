/*
 * Holds a generic constant: evaluateStep wraps the stored value unchanged. equals and hashCode
 * compare by exact runtime class and value, so IntegerValue 1 never equals LongValue 1.
 */
package com.dralatec.traceback.ads;

public class ValueExpression<T>
extends Expression {
    private T value;

    @Override
    public final ValueWrapper evaluateStep(JsonStore jsonStore, TracebackCore tracebackCore) {
        return new ValueWrapper(this.value);
    }

    @Override
    public String toString() {
        // A null value prints as "null".
        return "" + this.value;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null) return false;
        if (this.getClass() != object.getClass()) return false;
        ValueExpression valueExpression = (ValueExpression)object;
        if (this.value != null) return this.value.equals(valueExpression.value);
        if (valueExpression.value == null) return true;
        return false;
    }

    public ValueExpression(T t, Breadcrumb breadcrumb) {
        super(breadcrumb);
        this.value = t;
    }

    @Override
    public int hashCode() {
        // A null value hashes to 0, which agrees with equals treating two nulls as equal.
        if (this.value == null) return 0;
        return this.value.hashCode();
    }
}
