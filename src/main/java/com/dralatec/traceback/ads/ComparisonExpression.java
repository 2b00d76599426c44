/*
 * Compares two sub-expression values numerically as BigDecimals and lets each subclass turn the
 * compareTo sign into a boolean, using a subclass-defined fallback when either value is not
 * numeric.
 */
package com.dralatec.traceback.ads;

import java.math.BigDecimal;

public abstract class ComparisonExpression extends BinaryOperation {
    public ComparisonExpression(Expression left, Expression right, Breadcrumb breadcrumb) {
        super(left, right, breadcrumb);
    }

    abstract boolean testCompareResult(int compareResult);

    abstract boolean compareFallback(Object leftResult, Object rightResult);

    @Override
    public final ValueWrapper evaluateStep(JsonStore memory, TracebackCore core) {
        Object leftResult = getLeft().evaluate(memory, core).getValue();
        Object rightResult = getRight().evaluate(memory, core).getValue();

        try {
            // Parsing via toString lets "10" and 10 compare equal; a null operand or non-numeric
            // text throws here and goes to compareFallback.
            BigDecimal left = new BigDecimal(leftResult.toString());
            BigDecimal right = new BigDecimal(rightResult.toString());
            int compareResult = left.compareTo(right);

            return new ValueWrapper(this.testCompareResult(compareResult));
        } catch (Exception e) {
            return new ValueWrapper(this.compareFallback(leftResult, rightResult));
        }
    }
}
