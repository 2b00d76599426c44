/*
 * Evaluates the left operand and then the right against the same JsonStore and TracebackCore,
 * reads each as a Number, and wraps what apply returns.
 */
package com.dralatec.traceback.ads;

public abstract class BinaryNumericOp extends BinaryOperation {
    /**
     * Subclasses pick the result type from the operand types, since either side may be any Number
     * subtype.
     */
    public abstract Number apply(Number left, Number right);

    public BinaryNumericOp(Expression left, Expression right, Breadcrumb breadcrumb) {
        super(left, right, breadcrumb);
    }

    @Override
    public final ValueWrapper evaluateStep(JsonStore jsonStore, TracebackCore tracebackCore) {
        return new ValueWrapper(apply(getLeft().evaluate(jsonStore, tracebackCore).asNumber(), getRight().evaluate(jsonStore, tracebackCore).asNumber()));
    }
}
